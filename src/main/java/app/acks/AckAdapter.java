package app.acks;

import io.socket.client.Ack;

import socket.training.TrainingClient;

/**
 * The acknowledgement of training.room: its argument is the id of the new room.
 */
public final class AckAdapter implements Ack {
    public final TrainingClient.ConnectListener listener;

    public AckAdapter(TrainingClient.ConnectListener listener) {
        this.listener = listener;
    }

    @Override
    public void call(Object... args) {
        listener.onRoomCreated(String.valueOf(args[0]));
    }
}
