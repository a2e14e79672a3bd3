package socket.client;

import io.socket.emitter.Emitter;

/**
 * Passes the socket's "connect" event to a connect callback.
 */
public final class ConnectEventListener implements Emitter.Listener {
    public final SocketClient.ConnectCallback callback;

    public ConnectEventListener(SocketClient.ConnectCallback callback) {
        this.callback = callback;
    }

    @Override
    public void call(Object... args) {
        callback.onConnect();
    }
}
