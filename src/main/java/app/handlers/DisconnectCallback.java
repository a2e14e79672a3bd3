package app.handlers;

import app.socket.TrainingSocket;

import socket.queue.DisconnectQueueMessage;

/**
 * Puts the disconnection of the training socket into its queue.
 */
public final class DisconnectCallback implements Runnable {
    public final TrainingSocket socket;

    public DisconnectCallback(TrainingSocket socket) {
        this.socket = socket;
    }

    @Override
    public void run() {
        socket.queue.add(new DisconnectQueueMessage());
    }
}
