/*
 * Forwards the first argument of a socket.io error event to the error callback as a Throwable,
 * converted by SocketClient.toThrowable.
 */
package socket.client;

import io.socket.emitter.Emitter;

/**
 * Passes the socket's "error" event to an error callback.
 */
public final class ErrorEventListener implements Emitter.Listener {
    public final SocketClient client;
    public final SocketClient.ErrorCallback callback;

    public ErrorEventListener(SocketClient client, SocketClient.ErrorCallback callback) {
        this.client = client;
        this.callback = callback;
    }

    @Override
    public void call(Object... args) {
        // With no arguments the value is null, which toThrowable wraps as a RuntimeException whose
        // message is the text null.
        callback.onError(SocketClient.toThrowable(args.length > 0 ? args[0] : null));
    }
}
