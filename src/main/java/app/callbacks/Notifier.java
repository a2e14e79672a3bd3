package app.callbacks;

/** Notifies the app's listeners about in-app message events. */
public final class Notifier {
}
