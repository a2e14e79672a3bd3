package listener;

/**
 * Receives the value that a socket event carried (an error, a parsed message body).
 */
public interface ValueListener {
    void onValue(Object value);
}
