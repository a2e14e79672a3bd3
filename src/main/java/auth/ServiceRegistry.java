/*
 * Chains sources in array order, so the first source that supports a class wins over later ones.
 * Each query scans the array again.
 */
package auth;

/** Asks each source in turn; the first that supports a message class describes it. */
public final class ServiceRegistry implements MessageInfoSource {
    public final MessageInfoSource[] sources;

    /**
     * The array is kept as given. With no sources, nothing is supported and messageInfoFor always
     * throws.
     */
    public ServiceRegistry(MessageInfoSource... sources) {
        this.sources = sources;
    }

    @Override
    public boolean isSupported(Class<?> messageType) {
        for (MessageInfoSource source : sources) {
            if (source.isSupported(messageType)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public Object messageInfoFor(Class<?> messageType) {
        // Support is checked again here, so this method does not depend on an earlier isSupported
        // call.
        for (MessageInfoSource source : sources) {
            if (source.isSupported(messageType)) {
                return source.messageInfoFor(messageType);
            }
        }
        throw new UnsupportedOperationException("No factory is available for message type: " + messageType.getName());
    }
}
