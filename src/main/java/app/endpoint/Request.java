package app.endpoint;

/**
 * A server call whose answer is kept: the kind of call and its parameters as text.
 */
public interface Request {
    int getTypeId();

    String getParams();
}
