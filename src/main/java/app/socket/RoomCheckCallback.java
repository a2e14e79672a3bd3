package app.socket;

import socket.client.SocketClient;
import socket.queue.RoomExistResultQueueMessage;

/**
 * The answer to training.check (does the room still exist) goes into the socket's queue.
 */
public final class RoomCheckCallback implements SocketClient.AckResultListener {
    public final TrainingSocket socket;

    public RoomCheckCallback(TrainingSocket socket) {
        this.socket = socket;
    }

    @Override
    public void onAckResult(boolean result) {
        socket.queue.add(new RoomExistResultQueueMessage(result));
    }
}
