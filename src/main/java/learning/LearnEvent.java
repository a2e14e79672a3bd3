package learning;

/**
 * Event of the Learn container; it carries no data.
 */
public final class LearnEvent {
}
