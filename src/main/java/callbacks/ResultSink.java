package callbacks;

/**
 * Receives the value a task produced (a text value, e.g. a token).
 */
public interface ResultSink {
    void deliver(String value);
}
