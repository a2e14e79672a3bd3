package app.socket;

import socket.client.SocketClient;
import socket.training.TrainingClient;

public final class ConnectHandler implements SocketClient.ConnectCallback, TrainingClient.ConnectListener {
    public final TrainingSocket socket;

    /**
     * Holds the socket it was built for; TrainingSocket creates one and registers it for connect.
     */
    public ConnectHandler(TrainingSocket socket) {
        this.socket = socket;
    }
}
