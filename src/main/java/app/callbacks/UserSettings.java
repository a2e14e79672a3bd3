package app.callbacks;

/** Whether in-app messages are fetched automatically for this app. */
public final class UserSettings {
}
