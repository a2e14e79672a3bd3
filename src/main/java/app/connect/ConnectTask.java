package app.connect;

import app.net.socket.model.ClientInfo;
import app.socket2.SocketSession;

/**
 * Work run on a collector session's executor; kind 2: the session starts, builds its client info
 * and opens the socket.
 */
public final class ConnectTask implements Runnable {
    public final int kind;
    public final SocketSession session;
    public final ClientInfo.Builder clientInfoBuilder;

    public ConnectTask(int kind, SocketSession session, ClientInfo.Builder clientInfoBuilder) {
        this.kind = kind;
        this.session = session;
        this.clientInfoBuilder = clientInfoBuilder;
    }

    @Override
    public void run() {
        switch (kind) {
            case 2:
                session.clientInfo = clientInfoBuilder.build();
                session.ensureSocket();
                break;
            default:
                throw new IllegalStateException("Unknown kind " + kind);
        }
    }
}
