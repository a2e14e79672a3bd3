package app.net.socket;

import app.socket2.SocketSession;
import app.tracking2.TrackedEvent;

import eg.d_2;

import errors.ErrorClassifier;

import java.util.Timer;

import rb.i_2;
import rb.j_2;

import rf.w_2;
import rf.y_2;

/**
 * Opens the socket from the constructor. Outgoing events are JSON-encoded and written only while
 * connected.
 */
public final class WebSocketClient {

    public final d_2 socket;
    public final i_2 encoder;
    public boolean connected = false;

    public Timer pingTimer;

    public WebSocketClient(SocketSession.SocketListener listener) {
        j_2 builder = new j_2();
        builder.j = false;
        encoder = builder.a();
        ErrorClassifier.log("constructor");
        w_2 client = new w_2(new w_2.a_2());
        y_2.a_2 requestBuilder = new y_2.a_2();
        requestBuilder.e("wss://collector.example:443/collector");
        socket = client.b(requestBuilder.a(), new PingingListener(this, listener));
    }

    public final boolean send(TrackedEvent event) {
        String json = encoder.j(event);
        // connected is checked first, so nothing is handed to the socket until the open callback
        // has run.
        boolean sent = connected && socket.m(json);
        if (sent) {
            // Logged only when actually sent. False means disconnected or refused by the socket.
            ErrorClassifier.log("send: %s", json);
        }
        return sent;
    }

}
