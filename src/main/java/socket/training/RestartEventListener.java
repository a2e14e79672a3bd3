/*
 * Decodes the progress carried by a training.restart event and hands it to the restart callback.
 */
package socket.training;

import io.socket.emitter.Emitter;

import pl.obsalix.omnibus.model.socketio.learning.model.LWSProgress;

import socket.client.SocketClient;

/**
 * training.restart arrives as (progress), the progress as JSON.
 */
public final class RestartEventListener implements Emitter.Listener {
    public final SocketClient client;
    public final TrainingClient.RestartCallback callback;

    public RestartEventListener(SocketClient client, TrainingClient.RestartCallback callback) {
        this.client = client;
        this.callback = callback;
    }

    @Override
    public void call(Object... args) {
        // String.valueOf turns the first argument, a JSON object or a string, into JSON text for
        // the client's Gson; an empty argument list throws.
        callback.onRestart(client.serializer.fromJson(String.valueOf(args[0]), LWSProgress.class));
    }
}
