package events;

/**
 * Asks MainActivity to pop nested fragments of the visible container.
 */
public final class PopNestedFragmentEvent {
}
