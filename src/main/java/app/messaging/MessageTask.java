package app.messaging;

import app.logging.Log;
import app.socket2.SocketSession;

/**
 * Work run on a collector session's executor; kind 2: a text message came from the collector and
 * is logged when the session's settings ask for it.
 */
public final class MessageTask implements Runnable {
    public final int kind;
    public final SocketSession.SocketListener listener;
    public final String text;

    public MessageTask(int kind, SocketSession.SocketListener listener, String text) {
        this.kind = kind;
        this.listener = listener;
        this.text = text;
    }

    @Override
    public void run() {
        switch (kind) {
            case 2:
                if (listener.session.listenerConfig == null || listener.session.listenerConfig.logMessages) {
                    Log.d("ws:onMessage: " + text);
                }
                break;
            default:
                throw new IllegalStateException("Unknown kind " + kind);
        }
    }
}
