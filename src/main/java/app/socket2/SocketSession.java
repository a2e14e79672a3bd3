/*
 * Owns a WebSocket connection and its session state. Every listener callback is handed to a
 * single-threaded executor, so callbacks and the tasks they create run one at a time, in arrival
 * order, on one worker thread. The constructor queues the connection task first, and ensureSocket
 * creates the client lazily. sendMessage stamps events with client info or username before
 * sending, and close tears the socket down and drops any tasks still queued.
 */
package app.socket2;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.emoji2.text.g_2;
import androidx.lifecycle.v_2;

import app.connect.ConnectTask;
import app.dispatch.DispatchTask;
import app.logging.Log;
import app.messaging.MessageTask;
import app.net.socket.WebSocketClient;
import app.net.socket.event.SocketEvent;
import app.tracking2.TrackedEvent;
import app.net.socket.model.ClientInfo;
import app.net.socket.model.ClientInfoEvent;
import app.net.socket.model.ListenerConfig;
import app.net.socket.model.PendingRequest;
import app.net.socket.model.UsernameEvent;

import executor.AbstractParcelAdapter;

import okio.ByteString;

import java.util.Timer;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import okhttp3.Response;
import okhttp3.WebSocket;


public final class SocketSession {

    public final LinkedBlockingQueue pendingMessages = new LinkedBlockingQueue();

    @Nullable
    public WebSocketClient socket;
    /**
     * Set by sendMessage and cleared by close.
     */
    public boolean connected = false;

    public final LinkedBlockingQueue<Runnable> taskQueue = new LinkedBlockingQueue<>();
    /**
     * One core and one maximum thread over an unbounded queue, so tasks never run concurrently and
     * are never rejected for lack of capacity.
     */
    public final ThreadPoolExecutor executor = new ThreadPoolExecutor(
            1, 1,
            0, TimeUnit.MILLISECONDS,
            taskQueue
    );

    public final Context context;

    public final ListenerConfig listenerConfig;
    public PendingRequest pendingRequest;
    public String sessionToken;

    public String username;
    public ClientInfo clientInfo;

    public SocketSession(@NonNull ClientInfo.Builder clientInfoBuilder, @NonNull Context context, ListenerConfig listenerConfig) {
        this.context = context;
        this.listenerConfig = listenerConfig;

        // The fields are assigned before this submission, so the connect task sees them on the
        // worker thread.
        executor.execute(new ConnectTask(2, this, clientInfoBuilder));
    }

    /**
     * Idempotent: a client is created only while none exists.
     */
    public void ensureSocket() {
        if (socket == null) {
            socket = new WebSocketClient(new SocketListener());
        }
    }

    public void close() {
        if (socket != null) {
            Log.d("disconnect");
            // 1000 is the normal-closure code. The cancel below then drops the connection at once
            // rather than waiting for the peer's close reply.
            socket.socket.close(1000, "ENDED BY CLIENT");
            Log.d("destroy");
            Timer timer = socket.pingTimer;
            if (timer != null) {
                timer.cancel();
                socket.pingTimer = null;
            }
            socket.socket.cancel();
            socket = null;
        }

        connected = false;
        // Tasks still waiting in the queue are discarded; a task that is already running finishes.
        taskQueue.clear();
    }

    public final class SocketListener extends AbstractParcelAdapter {
        // Owning session, used by the tasks run on its executor.
        public final SocketSession session = SocketSession.this;

        public SocketListener() {
            super(6);
        }

        @Override
        public void onClosing(WebSocket session, int code, String reason) {
            executor.execute(new DispatchTask(this, code, 1, reason));
        }

        @Override
        public void onClosed(WebSocket session, int code, String reason) {
            executor.execute(new ClosingTask(this, code, reason));
        }

        @Override
        public void onFailure(WebSocket session, Throwable exception, @Nullable Response response) {
            executor.execute(new g_2(3, this, exception, response));
        }

        @Override
        public void onMessage(WebSocket session, ByteString payload) {
            executor.execute(new androidx.activity.g_2(payload, 4));
        }

        @Override
        public void onMessage(WebSocket session, String text) {
            executor.execute(new MessageTask(2, this, text));
        }

        @Override
        public void onOpen(WebSocket socketEvent, Response response) {
            executor.execute(new v_2(this, 4));
        }
    }

    public boolean sendMessage(TrackedEvent event) {
        boolean sent = false;
        // Events are stamped before sending, so the payload carries the session's current client
        // info and username.
        if (event instanceof ClientInfoEvent) {
            ((ClientInfoEvent) event).setClientInfo(clientInfo);
        }

        if (event instanceof UsernameEvent) {
            ((UsernameEvent) event).setUsername(username);
        }

        if (socket != null) {
            sent = socket.send(event);
        }

        // connected turns true only after a successful send of a valid event. A null socket
        // returns false and leaves it unchanged.
        if (sent && event.isValid()) {
            connected = true;
        }

        return sent;
    }
}
