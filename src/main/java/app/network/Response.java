package app.network;

/**
 * A server response seen only through its content (the payload).
 */
public interface Response<T> {
    T getData();
}
