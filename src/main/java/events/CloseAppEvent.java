package events;

/**
 * Asks MainActivity to close the app.
 */
public final class CloseAppEvent {
}
