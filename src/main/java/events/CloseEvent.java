package events;

/**
 * Posted when a top-level screen (e.g. the new-school-year prompt) asks to be closed.
 */
public final class CloseEvent {
}
