package events;

/**
 * Posted when the learning-together connection is lost during a round.
 */
public final class LwsDisconnectEvent {
}
