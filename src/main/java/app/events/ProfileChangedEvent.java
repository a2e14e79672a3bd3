package app.events;

/**
 * Posted when the user's profile data may have changed, so its views reload it.
 */
public final class ProfileChangedEvent {
}
