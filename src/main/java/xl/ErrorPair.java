package xl;

import result.Outcome;

/**
 * An Outcome built directly from a value and an error.
 */
public final class ErrorPair<T> extends Outcome<T> {
    public ErrorPair(T value, Throwable error) {
        super(value, error);
    }
}
