package events;

/**
 * Asks MainActivity to pop the visible container.
 */
public final class PopContainerFragmentEvent {
}
