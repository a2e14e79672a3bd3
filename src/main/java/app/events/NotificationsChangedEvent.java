package app.events;

/**
 * Posted (sticky) when the number of unread notifications changes.
 */
public final class NotificationsChangedEvent {
    public final long unreadCount;

    public NotificationsChangedEvent(long unreadCount) {
        this.unreadCount = unreadCount;
    }
}
