package app.net.socket;

import app.socket2.SocketSession;

import eg.d_2;

import fg.j_2;

import java.util.Timer;

import executor.e_2;

import rf.d0_2;
import rf.i0_2;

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
    public final void t(d_2 webSocket, d0_2 response) {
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
    public final void r(i0_2 webSocket, j_2 bytes) {
        this.delegate.r(webSocket, bytes);
    }

    @Override
    public final void s(i0_2 webSocket, String text) {
        this.delegate.s(webSocket, text);
    }

    @Override
    public final void l(i0_2 webSocket, int code, String reason) {
        // These three callbacks each clear connected before forwarding, so send() refuses messages
        // once the socket is no longer open.
        this.client.connected = false;
        this.delegate.l(webSocket, code, reason);
    }

    @Override
    public final void m(i0_2 webSocket, int code, String reason) {
        this.client.connected = false;
        this.delegate.m(webSocket, code, reason);
    }

    @Override
    public final void n(i0_2 webSocket, Throwable error, d0_2 response) {
        this.client.connected = false;
        this.delegate.n(webSocket, error, response);
    }
}
