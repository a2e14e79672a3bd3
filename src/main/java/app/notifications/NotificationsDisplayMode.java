package app.notifications;

/**
 * How the notification centre groups its rows; the banner opens it uncategorized.
 */
public enum NotificationsDisplayMode {
    UNCATEGORIZED
}
