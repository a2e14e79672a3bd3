package socket.client;

import com.google.gson.Gson;

import io.socket.client.Socket;

/**
 * A socket.io connection with the Gson that turns messages into JSON.
 */
public class SocketClient {
    public final Socket socket;
    public final Gson serializer = new Gson();

    public SocketClient(Socket socket) {
        this.socket = socket;
    }

    /**
     * Implemented by the connect handler of a training socket.
     */
    public interface ConnectCallback {
        /**
         * The socket is connected.
         */
        void onConnect();
    }

    /**
     * Receives the errors of the socket's "error" event.
     */
    public interface ErrorCallback {
        void onError(Throwable error);
    }

    /**
     * Receives the true/false answer of an acknowledged emit.
     */
    public interface AckResultListener {
        void onAckResult(boolean result);
    }

    /**
     * An event argument as an error: errors as they are, anything else as its text.
     */
    public static Throwable toThrowable(Object value) {
        if (value instanceof Throwable) {
            return (Throwable) value;
        }
        return new RuntimeException(String.valueOf(value));
    }
}
