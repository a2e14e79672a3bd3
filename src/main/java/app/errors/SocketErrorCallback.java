package app.errors;

import app.socket.TrainingSocket;

import socket.client.SocketClient;
import socket.queue.ErrorQueueMessage;

/**
 * Puts the errors of the training socket into its queue.
 */
public final class SocketErrorCallback implements SocketClient.ErrorCallback {
    public final TrainingSocket socket;

    public SocketErrorCallback(TrainingSocket socket) {
        this.socket = socket;
    }

    @Override
    public void onError(Throwable error) {
        socket.queue.add(new ErrorQueueMessage(error));
    }
}
