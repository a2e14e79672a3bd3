/*
 * Turns a socket acknowledgement into a true or false result for its listener.
 */
package callbacks;

import io.socket.client.Ack;

import socket.client.SocketClient;
import socket.training.TrainingClient;

/**
 * An acknowledgement answered with true or false (training.check, training.join).
 */
public final class AckCallback implements Ack {
    public final SocketClient.AckResultListener listener;

    public AckCallback(SocketClient.AckResultListener listener) {
        this.listener = listener;
    }

    @Override
    public void call(Object... args) {
        // An acknowledgement with no arguments counts as false; otherwise only the first argument
        // is converted.
        listener.onAckResult(args.length > 0 && TrainingClient.toBoolean(args[0]));
    }
}
