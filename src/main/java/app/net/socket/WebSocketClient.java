/*
 * Client that opens one web socket when built and sends tracked events to it as JSON, but only
 * while the listener wrapper reports the socket open.
 */
package app.net.socket;

import app.socket2.SocketSession;
import app.tracking2.TrackedEvent;

import okhttp3.WebSocket;

import errors.ErrorClassifier;

import java.util.Timer;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import okhttp3.OkHttpClient;
import okhttp3.Request;

public final class WebSocketClient {

    public final WebSocket socket;
    public final Gson encoder;
    public boolean connected = false;

    public Timer pingTimer;

    public WebSocketClient(SocketSession.SocketListener listener) {
        GsonBuilder builder = new GsonBuilder();
        // Without HTML escaping, characters such as < and & go into the JSON as they are.
        builder.disableHtmlEscaping();
        encoder = builder.create();
        ErrorClassifier.log("constructor");
        OkHttpClient client = new OkHttpClient.Builder().build();
        Request.Builder requestBuilder = new Request.Builder();
        requestBuilder.url("wss://collector.example:443/collector");
        socket = client.newWebSocket(requestBuilder.build(), new PingingListener(this, listener));
    }

    public final boolean send(TrackedEvent event) {
        String json = encoder.toJson(event);
        // The && short-circuits, so nothing is handed to the socket while not connected; a false
        // from OkHttp's send also counts as not sent and skips the log.
        boolean sent = connected && socket.send(json);
        if (sent) {
            ErrorClassifier.log("send: %s", json);
        }
        return sent;
    }

}
