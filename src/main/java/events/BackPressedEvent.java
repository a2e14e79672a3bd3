package events;

/**
 * Asks MainActivity to handle a back press, as if the user pressed back.
 */
public final class BackPressedEvent {
}
