package messaging;

import listeners.MessagingListener;

/**
 * Holds the listener that the push services (GMS or HMS) hand their messages and tokens to;
 * it forwards to {@link Messaging#messagingService} once the application has set it.
 */
public final class MessagingRegistry {
    public static volatile MessagingListener listener = new Messaging.ServiceListener();

    private MessagingRegistry() {
    }
}
