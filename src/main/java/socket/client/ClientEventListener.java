package socket.client;

import io.socket.emitter.Emitter;

import listener.ValueListener;

import pl.obsalix.omnibus.model.socketio.learning.model.LWSProgress;

/**
 * Passes the first argument of an event to a listener. Mode 0 (connect_error): the argument is
 * the error. Mode 1 (training.progress): the argument is the JSON of an {@link LWSProgress}, read
 * with the client's serializer.
 */
public final class ClientEventListener implements Emitter.Listener {
    public final SocketClient client;
    public final ValueListener listener;
    public final int mode;

    public ClientEventListener(SocketClient client, ValueListener listener, int mode) {
        this.client = client;
        this.listener = listener;
        this.mode = mode;
    }

    @Override
    public void call(Object... args) {
        Object value = args.length > 0 ? args[0] : null;
        if (mode == 0) {
            listener.onValue(SocketClient.toThrowable(value));
        } else {
            listener.onValue(client.serializer.fromJson(String.valueOf(value), LWSProgress.class));
        }
    }
}
