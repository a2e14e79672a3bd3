package app.dispatch;

import app.logging.Log;
import app.socket2.SocketSession;

/**
 * Work run on a collector session's executor; kind 1: the collector is closing the socket, so the
 * session closes its side.
 */
public final class DispatchTask implements Runnable {
    public final SocketSession.SocketListener listener;
    public final int code;
    public final int kind;
    public final String reason;

    public DispatchTask(SocketSession.SocketListener listener, int code, int kind, String reason) {
        this.listener = listener;
        this.code = code;
        this.kind = kind;
        this.reason = reason;
    }

    @Override
    public void run() {
        switch (kind) {
            case 1:
                Log.d("ws:onClosing: " + code + " / " + reason);
                listener.session.close();
                break;
            default:
                throw new IllegalStateException("Unknown kind " + kind);
        }
    }
}
