package app.socket;

import socket.training.TrainingClient;

public final class RestartHandler implements TrainingClient.RestartCallback, TrainingClient.RestartListener {
    public final TrainingSocket socket;

    /**
     * Holds the socket it was built for; TrainingSocket creates one and registers it for
     * training.restart.
     */
    public RestartHandler(TrainingSocket socket) {
        this.socket = socket;
    }
}
