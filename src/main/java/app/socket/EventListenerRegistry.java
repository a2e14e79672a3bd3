package app.socket;

import androidx.lifecycle.v_2;

import java.util.HashMap;

import socket.queue.ConnectErrorQueueMessage;
import socket.queue.ConnectedQueueMessage;
import socket.queue.DisconnectQueueMessage;
import socket.queue.ErrorQueueMessage;
import socket.queue.LWSRestartRequestQueueMessage;
import socket.queue.RoomConnectErrorQueueMessage;
import socket.queue.TrainingAbortQueueMessage;

import io.reactivex.functions.Consumer;

/**
 * Register all events for socket training
 */
public final class EventListenerRegistry {
    public TrainingSocket socket;
    public final HashMap listeners = new HashMap<>();
    public final Object lock = new Object();
    /**
     * volatile makes writes to running visible to other threads without taking the lock.
     */
    public volatile boolean running = false;
    public Consumer<? super Throwable> onLoopErrorListener;
    /** Called when the socket disconnects; build puts it in the listener map. */
    public Consumer closeListener;

    /**
     * Schedule the event loop and return its disposable
     */
    public final io.reactivex.disposables.Disposable build() {
        // build fails fast instead of scheduling the loop without an error listener.
        if (onLoopErrorListener == null)
            throw new IllegalArgumentException("onLoopErrorListener can not be null");
        if (closeListener != null)
            listeners.put(DisconnectQueueMessage.class, new EventListenerRegistry.TypedListener<>(closeListener));

        // Disposing also clears running: a loop disposed from inside one of its own listeners is
        // not interrupted, and must not take the next message from the socket's queue.
        return new io.reactivex.disposables.CompositeDisposable(io.reactivex.schedulers.Schedulers.computation().scheduleDirect(new v_2(this, 10)),
                io.reactivex.disposables.Disposables.fromAction(() -> running = false));
    }

    /**
     * Event receive when learning socket is connected
     */
    public final void addConnectedListener(Consumer<ConnectedQueueMessage> listener) {
        // Listeners are keyed by message class, so a second listener for the same event replaces
        // the first.
        listeners.put(
                ConnectedQueueMessage.class, new EventListenerRegistry.TypedListener<>(listener));
    }

    /**
     * Event receive when learning socket is disconnected
     */
    public final void addDisconnectListener(Consumer listener) {
        listeners.put(
                DisconnectQueueMessage.class, new EventListenerRegistry.TypedListener<>(listener));
    }

    /**
     * Event receive when error on learning socket is thrown
     */
    public final void addErrorListener(Consumer<ErrorQueueMessage> listener) {
        // Also keyed by class, so only the last error listener added is kept.
        listeners.put(ErrorQueueMessage.class, new EventListenerRegistry.TypedListener<>(listener));
    }

    /**
     * Event receive when connection error on learning socket is thrown
     */
    public final void addConnectErrorListener(Consumer listener) {
        listeners.put(ConnectErrorQueueMessage.class,
                new EventListenerRegistry.TypedListener<>(listener));
    }

    /**
     * Event receive when socket should be aborted
     */
    public final void addTrainingAbortListener(Consumer listener) {
        listeners.put(TrainingAbortQueueMessage.class,
                new EventListenerRegistry.TypedListener<>(listener));
    }

    /**
     * A registry built with new has a null socket; only create sets it.
     */
    public final void onConnected(Consumer<ConnectedQueueMessage> listener) {
        listeners.put(ConnectedQueueMessage.class, new EventListenerRegistry.TypedListener<>(listener));
    }

    /** Socket errors and, unless another is set, errors of the event loop itself (as an ErrorQueueMessage). */
    public final void onError(Consumer<ErrorQueueMessage> listener) {
        listeners.put(ErrorQueueMessage.class, new EventListenerRegistry.TypedListener<>(listener));
        if (onLoopErrorListener == null)
            onLoopErrorListener = throwable -> listener.accept(new ErrorQueueMessage(throwable));
    }

    /** The connection to the training server failed or was lost. */
    public final void onDisconnected(Consumer<ConnectErrorQueueMessage> listener) {
        listeners.put(ConnectErrorQueueMessage.class, new EventListenerRegistry.TypedListener<>(listener));
    }

    /** The training room could not be joined or checked. */
    public final void onRoomConnectError(Consumer<RoomConnectErrorQueueMessage> listener) {
        listeners.put(RoomConnectErrorQueueMessage.class, new EventListenerRegistry.TypedListener<>(listener));
    }

    /** The socket connected; for listeners written as java.util.function.Consumer. */
    public final void onConnect(java.util.function.Consumer<ConnectedQueueMessage> listener) {
        listeners.put(ConnectedQueueMessage.class, new EventListenerRegistry.TypedListener<>(listener));
    }

    /** The partner asks for a new round (training.restart.request). */
    public final void withStartHandler(Consumer listener) {
        listeners.put(LWSRestartRequestQueueMessage.class, new EventListenerRegistry.TypedListener<>(listener));
    }

    /** Socket errors that need no reaction beyond the listener (training error event). */
    public final void withEventCallback(Consumer listener) {
        listeners.put(ErrorQueueMessage.class, new EventListenerRegistry.TypedListener<>(listener));
    }

    public static EventListenerRegistry create(TrainingSocket socket) {
        EventListenerRegistry registry = new EventListenerRegistry();
        registry.socket = socket;
        return registry;
    }

    public static final class TypedListener<T extends QueueMessage> implements Consumer {
        public final Consumer<T> listener;

        @Override
        public final void accept(Object msg) throws Exception {
            // A message that is not a QueueMessage fails this cast; the listener's type argument
            // is never checked.
            QueueMessage message = (QueueMessage) msg;
            ((Consumer) listener).accept(message);
        }

        public TypedListener(Consumer<T> listener) {
            this.listener = listener;
        }

        /**
         * For listeners written as java.util.function.Consumer.
         */
        public TypedListener(java.util.function.Consumer<T> listener) {
            this.listener = listener::accept;
        }
    }

}
