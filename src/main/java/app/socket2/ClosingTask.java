/*
 * Task queued on the session's executor when the socket reports it has closed. It logs the close
 * code and reason, then shuts the owning session down.
 */
package app.socket2;

import app.logging.Log;

public final class ClosingTask implements Runnable {
    public final int code;
    public final String reason;
    public final SocketSession.SocketListener listener;

    public ClosingTask(SocketSession.SocketListener listener, int code, String reason) {
        this.listener = listener;
        this.code = code;
        this.reason = reason;
    }

    @Override
    public void run() {
        Log.d("ws:onClosing: " + code + " / " + reason);
        listener.session.close();
    }
}
