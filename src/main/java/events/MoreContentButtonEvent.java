package events;

/**
 * The "more content" row of a topic's content list was shown.
 */
public final class MoreContentButtonEvent {
}
