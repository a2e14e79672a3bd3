package data;

/**
 * An error together with the HTTP code it came with. The callers read the code as code or index
 * and the error as error or cause; both names hold the same values.
 */
public final class IndexedError<T> {
    public final int code;
    public final T error;

    public IndexedError(int code, T error) {
        this.code = code;
        this.error = error;
    }
}
