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
    }
}
