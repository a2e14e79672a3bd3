package app.net.socket.model;

/**
 * A collector event that carries the client info; the session fills it in before sending.
 */
public interface ClientInfoEvent {
    void setClientInfo(ClientInfo clientInfo);
}
