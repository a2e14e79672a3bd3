package auth;

/** Stands in when no descriptor-based factory is available: it supports no message class. */
public final class FallbackFactory implements MessageInfoSource {
    @Override
    public boolean isSupported(Class<?> messageType) {
        return false;
    }

    @Override
    public Object messageInfoFor(Class<?> messageType) {
        throw new IllegalStateException("This should never be called.");
    }
}
