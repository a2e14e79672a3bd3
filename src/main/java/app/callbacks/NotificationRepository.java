package app.callbacks;

/** The in-app messages the app asked to show itself. */
public final class NotificationRepository {
}
