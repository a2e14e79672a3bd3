package app.net.socket.model;

/**
 * A collector event that carries the user name; the session fills it in before sending.
 */
public interface UsernameEvent {
    void setUsername(String username);
}
