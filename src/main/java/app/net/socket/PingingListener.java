/*
 * WebSocket listener wrapper that keeps the client's connected flag in step with the socket and
 * forwards every event to the wrapped listener. Opening starts a timer that sends pings; closing,
 * closed and failure clear the flag before forwarding.
 */
package app.net.socket;

import app.socket2.SocketSession;

import okhttp3.WebSocket;

import okio.ByteString;

import java.util.Timer;

import executor.AbstractParcelAdapter;

import okhttp3.Response;

public final class PingingListener extends AbstractParcelAdapter {
    public final WebSocketClient client;
    public final AbstractParcelAdapter delegate;

    public PingingListener(WebSocketClient client, SocketSession.SocketListener delegate) {
        super(6);
        this.client = client;
        this.delegate = delegate;
    }

    @Override
    public final void onOpen(WebSocket webSocket, Response response) {
        WebSocketClient client = this.client;
        // The flag is set before the delegate is told, so a send made from its onOpen is not
        // dropped.
        client.connected = true;
        client.pingTimer = new Timer();
        PingTask task = new PingTask(client);
        // Keep the connection alive with periodic pings.
        client.pingTimer.schedule(task, 25000L, 50000L);
        this.delegate.onOpen(webSocket, response);
    }

    @Override
    public final void onMessage(WebSocket webSocket, ByteString bytes) {
        this.delegate.onMessage(webSocket, bytes);
    }

    @Override
    public final void onMessage(WebSocket webSocket, String text) {
        this.delegate.onMessage(webSocket, text);
    }

    @Override
    public final void onClosed(WebSocket webSocket, int code, String reason) {
        this.client.connected = false;
        this.delegate.onClosed(webSocket, code, reason);
    }

    @Override
    public final void onClosing(WebSocket webSocket, int code, String reason) {
        this.client.connected = false;
        this.delegate.onClosing(webSocket, code, reason);
    }

    @Override
    public final void onFailure(WebSocket webSocket, Throwable error, Response response) {
        // Clearing the flag makes send return false, so later pings are not sent either.
        this.client.connected = false;
        this.delegate.onFailure(webSocket, error, response);
    }
}
