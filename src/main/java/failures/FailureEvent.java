package failures;

/**
 * Posted on the event bus when a background task has failed.
 */
public final class FailureEvent {
}
