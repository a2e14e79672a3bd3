package auth;

/** Tells whether it describes a message class, and gives that class's description. */
public interface MessageInfoSource {
    boolean isSupported(Class<?> messageType);

    Object messageInfoFor(Class<?> messageType);
}
