package socket.training;

import io.socket.client.IO;
import io.socket.client.Socket;

import java.net.URISyntaxException;

import socket.client.SocketClient;

/**
 * Connection to the live-learning (training) socket.io server. Its address comes from the system
 * property "omnibus.socket.url"; each client opens a connection of its own.
 */
public final class TrainingClient extends SocketClient {

    public TrainingClient() {
        super(createSocket());
    }

    private static Socket createSocket() {
        IO.Options options = new IO.Options();
        options.forceNew = true;
        try {
            return IO.socket(System.getProperty("omnibus.socket.url", "http://localhost"), options);
        } catch (URISyntaxException e) {
            throw new IllegalArgumentException(e);
        }
    }

    /**
     * Implemented by the connect handler of a training socket.
     */
    public interface ConnectListener {
    }

    /**
     * Implemented by the training.answer.request handler.
     */
    public interface AnswerRequestCallback {
    }

    /**
     * Implemented by the training.answer.request handler.
     */
    public interface AnswerRequestListener {
    }

    /**
     * Implemented by the training.restart handler.
     */
    public interface RestartCallback {
    }

    /**
     * Implemented by the training.restart handler.
     */
    public interface RestartListener {
    }
}
