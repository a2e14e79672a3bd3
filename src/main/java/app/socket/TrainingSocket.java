/*
 * Wraps a TrainingClient socket.io connection for one training session. The constructor registers
 * a listener for each connection and training event, and the handlers shown here add those events
 * to queue, which the EventListenerRegistry loop reads. connect opens the connection once the
 * listeners are in place. sendProgress and sendRestart serialise an LWSProgress to JSON and emit
 * it after a string argument. dispose removes every listener before disconnecting.
 */
package app.socket;

import app.abort.AbortCallback;
import app.callbacks.MultiCallback;
import app.callbacks.TaskCallbackRouter;
import app.errors.SocketErrorCallback;
import app.handlers.DisconnectCallback;
import app.tasks.ProgressCallback;
import app.tasks.TaskAction;
import app.training.JoinStatusCallback;

import io.socket.client.Socket;

import java.util.concurrent.LinkedBlockingQueue;

import org.json.JSONException;
import org.json.JSONObject;

import pl.obsalix.omnibus.model.socketio.learning.model.LWSProgress;

import socket.client.ClientEventListener;
import socket.client.ConnectEventListener;
import socket.client.ErrorEventListener;
import socket.client.SimpleEventListener;
import socket.client.SocketClient;
import socket.training.AnswerRequestEventListener;
import socket.training.InfoEventListener;
import socket.training.JoinedEventListener;
import socket.training.RejectedEventListener;
import socket.training.RestartEventListener;
import socket.training.RestartRequestEventListener;
import socket.training.TrainingClient;
import timber.log.Timber;

/**
 * Socket.io connection for training events
 */
public final class TrainingSocket implements socket.LearningClient {
    /**
     * Set by dispose and reported by isDisposed.
     */
    public boolean disposed;
    public final TrainingClient client = new TrainingClient();

    /**
     * Queue of messages received from the socket
     */
    public LinkedBlockingQueue queue = new LinkedBlockingQueue<>();

    /**
     * Registering in the constructor means the listeners exist before connect is first called, so
     * early events such as connect are not missed.
     */
    public TrainingSocket() {
        ConnectHandler connectHandler = new ConnectHandler(this);
        client.socket.on("connect", new ConnectEventListener(connectHandler));
        MultiCallback connectErrorCallback = new MultiCallback(this, 7);
        client.socket.on("connect_error", new ClientEventListener(client, connectErrorCallback, 0));
        DisconnectCallback disconnectCallback = new DisconnectCallback(this);
        client.socket.on("disconnect", new SimpleEventListener(disconnectCallback, 0));
        SocketErrorCallback errorCallback = new SocketErrorCallback(this);
        client.socket.on("error", new ErrorEventListener(client, errorCallback));
        JoinStatusCallback joinStatusCallback = new JoinStatusCallback(this);
        client.socket.on("training.joined", new JoinedEventListener(joinStatusCallback));
        // One JoinStatusCallback serves both training.joined and training.rejected, so the join
        // outcome reaches the same object either way.
        client.socket.on("training.rejected", new RejectedEventListener(joinStatusCallback));
        ProgressCallback progressCallback = new ProgressCallback(this, 8);
        client.socket.on("training.progress", new ClientEventListener(client, progressCallback, 1));
        TaskCallbackRouter infoCallback = new TaskCallbackRouter(this, 11);
        client.socket.on("training.info", new InfoEventListener(client, infoCallback));
        AbortCallback abortCallback = new AbortCallback(this, 12);
        client.socket.on("training.abort", new SimpleEventListener(abortCallback, 1));
        AnswerRequestHandler answerRequestHandler = new AnswerRequestHandler(this);
        client.socket.on("training.answer.request", new AnswerRequestEventListener(answerRequestHandler));
        RestartHandler restartHandler = new RestartHandler(this);
        client.socket.on("training.restart", new RestartEventListener(client, restartHandler));
        TaskAction restartRequestAction = new TaskAction(this, 7);
        client.socket.on("training.restart.request", new RestartRequestEventListener(restartRequestAction));
    }

    public final void connect() {
        TrainingClient trainingClient = this.client;
        Socket socket = trainingClient.socket;
        socket.connect();
    }

    /**
     * Emit training.progress.
     */
    public final void sendProgress(String str,
                                   LWSProgress params) {
        SocketClient socketClient = this.client;
        try {
            // The serializer's JSON string is parsed into a JSONObject so the socket sends an
            // object rather than a string; a parse failure is rethrown unchecked through
            // sneakyThrow.
            JSONObject json = new JSONObject(socketClient.serializer.toJson(params));
            Object[] args = {json};
            Timber.d("send training.progress [%s]", args);
            // The string goes out as the first event argument and the progress object second.
            socketClient.socket.emit("training.progress", str, json);
        } catch (JSONException e) {
            throw sneakyThrow(e);
        }
    }

    /**
     * Emit training.restart.
     */
    public final void sendRestart(String str,
                                  LWSProgress params) {
        SocketClient socketClient = this.client;
        try {
            JSONObject json = new JSONObject(socketClient.serializer.toJson(params));
            Object[] args = {json};
            Timber.d("send training.restart [%s]", args);
            socketClient.socket.emit("training.restart", str, json);
        } catch (JSONException e) {
            throw sneakyThrow(e);
        }
    }

    @Override
    public final void dispose() {
        SocketClient socketClient = this.client;
        // off() with no arguments removes every listener first, so the disconnect event raised by
        // disconnect() does not reach DisconnectCallback.
        socketClient.socket.off();
        Socket socket = socketClient.socket;
        socket.disconnect();
        this.disposed = true;
    }

    @Override
    public final boolean isDisposed() {
        return this.disposed;
    }

    /**
     * Rethrow a checked exception without declaring it
     */
    private static <E extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws E {
        // The cast to E is unchecked and erased, so the original checked exception is thrown
        // unchanged; the RuntimeException return type only lets callers write throw
        // sneakyThrow(e).
        throw (E) thrown;
    }
}
