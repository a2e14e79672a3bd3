package app.events;

/**
 * Posted (sticky) when the number of unread notifications changes.
 */
public final class NotificationsChangedEvent {
    public final long unreadCount;
    /** The same count, under the name some callers use. */
    public final long count;

    public NotificationsChangedEvent(long unreadCount) {
        this.unreadCount = unreadCount;
        this.count = unreadCount;
    }
}
