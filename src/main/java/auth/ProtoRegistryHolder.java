/*
 * Builds a ServiceRegistry from two MessageInfoSource entries. The default descriptor factory goes
 * first, and second comes either the DescriptorMessageInfoFactory singleton loaded by reflection
 * or the shared fallbackFactory when loading fails.
 */
package auth;

import java.nio.charset.StandardCharsets;

import java.lang.reflect.InvocationTargetException;
import java.nio.charset.Charset;

public final class ProtoRegistryHolder {

    public static final FallbackFactory fallbackFactory = new FallbackFactory();

    public final ServiceRegistry registry;

    public ProtoRegistryHolder() throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        MessageInfoSource[] factories = new MessageInfoSource[2];
        factories[0] = DefaultDescriptorFactory.INSTANCE;
        MessageInfoSource descriptorFactory;
        try {
            // Reflection keeps this constructor working when the class is absent; any failure in
            // lookup, access or invocation lands in the catch.
            descriptorFactory = (MessageInfoSource) Class.forName("com.google.protobuf.DescriptorMessageInfoFactory")
                    .getDeclaredMethod("getInstance").invoke(null);
        } catch (Exception e) {
            // the descriptor-based factory is optional at runtime
            descriptorFactory = fallbackFactory;
        }
        factories[1] = descriptorFactory;
        ServiceRegistry created = new ServiceRegistry(factories);
        // the charset protobuf reads strings with
        Charset charset = StandardCharsets.UTF_8;
        this.registry = created;
    }
}
