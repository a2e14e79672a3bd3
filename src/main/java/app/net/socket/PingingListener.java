package app.net.socket;

import app.socket2.SocketSession;

import okhttp3.WebSocket;

import okio.ByteString;

import java.util.Timer;

import executor.e_2;

import okhttp3.Response;

/**
 * Forwards every socket event to the delegate and tracks the client's connected flag. On open it
 * also starts the ping timer.
 */
public final class PingingListener extends e_2 {
    public final WebSocketClient client;
    public final e_2 delegate;

    public PingingListener(WebSocketClient client, SocketSession.SocketListener delegate) {
        super(6);
        this.client = client;
        this.delegate = delegate;
    }

    @Override
    public final void t(WebSocket webSocket, Response response) {
        WebSocketClient client = this.client;
        // connected is set before the timer starts, so send() accepts pings once they fire.
        client.connected = true;
        client.pingTimer = new Timer();
        // First ping 25 s after open, then one every 50 s, e.g. at 25 s, 75 s and 125 s.
        PingTask task = new PingTask(client);
        // Keep the connection alive with periodic pings.
        client.pingTimer.schedule(task, 25000L, 50000L);
        this.delegate.t(webSocket, response);
    }

    @Override
    public final void r(WebSocket webSocket, ByteString bytes) {
        this.delegate.r(webSocket, bytes);
    }

    @Override
    public final void s(WebSocket webSocket, String text) {
        this.delegate.s(webSocket, text);
    }

    @Override
    public final void l(WebSocket webSocket, int code, String reason) {
        // These three callbacks each clear connected before forwarding, so send() refuses messages
        // once the socket is no longer open.
        this.client.connected = false;
        this.delegate.l(webSocket, code, reason);
    }

    @Override
    public final void m(WebSocket webSocket, int code, String reason) {
        this.client.connected = false;
        this.delegate.m(webSocket, code, reason);
    }

    @Override
    public final void n(WebSocket webSocket, Throwable error, Response response) {
        this.client.connected = false;
        this.delegate.n(webSocket, error, response);
    }
}
