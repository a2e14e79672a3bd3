package pl.obsalix.rodo;

/**
 * Thrown when a required field of RodoParams was not set on the builder.
 */
public final class UninitializedFieldException extends RuntimeException {
    public UninitializedFieldException(String message) {
        super(message);
    }
}
