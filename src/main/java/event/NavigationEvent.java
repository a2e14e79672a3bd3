package event;

/**
 * Posted when the login flow has finished and handed over to the next screen.
 */
public final class NavigationEvent {
}
