/*
 * Supports exactly the subclasses of GeneratedMessageLite and describes each one by its default
 * instance, fetched by reflection. INSTANCE holds no state.
 */
package auth;

import com.google.protobuf.GeneratedMessageLite;

/** Describes generated lite messages by their default instance. */
public final class DefaultDescriptorFactory implements MessageInfoSource {
    public static final DefaultDescriptorFactory INSTANCE = new DefaultDescriptorFactory();

    @Override
    public boolean isSupported(Class<?> messageType) {
        return GeneratedMessageLite.class.isAssignableFrom(messageType);
    }

    @Override
    public Object messageInfoFor(Class<?> messageType) {
        // Checking first turns an unsupported class into an IllegalArgumentException instead of a
        // reflection error.
        if (!isSupported(messageType)) {
            throw new IllegalArgumentException("Unsupported message type: " + messageType.getName());
        }
        try {
            // invoke(null) works because getDefaultInstance is static. A missing method, or one
            // that throws, ends in the RuntimeException below.
            return messageType.getMethod("getDefaultInstance").invoke(null);
        } catch (Exception e) {
            throw new RuntimeException("Unable to get message info for " + messageType.getName(), e);
        }
    }
}
