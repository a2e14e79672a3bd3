package events;

/**
 * Posted when the user has signed in or registered, so screens waiting for an account move on.
 */
public final class AuthorizationRegisteredEvent {
}
