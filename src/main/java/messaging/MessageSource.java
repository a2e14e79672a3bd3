package messaging;

/** Source of the in-app messages that a test device asks for. */
public final class MessageSource {
}
