package results;

/**
 * A response that carries its payload as data.
 */
public interface DataResult<T> {
    T getData();
}
