package events;

/**
 * Leaving the friends list: selection mode ends, or pending removals are committed.
 */
public final class ResetEvent {
}
