/*
 * Rejects a training room invitation over the training socket, either from a notification action
 * through run or from callers of doRejectAction. doRejectAction connects a new TrainingSocket.
 * Once connected, it sends the reject event for the invitation's room and runs the optional
 * success callback. On a disconnect or room connect error it posts a user message; on those and on
 * registry loop errors it disposes everything and reports through the listener. The returned
 * composite owns the socket and the registry bindings, so the caller disposes it to stop the
 * attempt.
 */
package pl.obsalix.omnibus.fcm.lws;

import android.content.Context;

import app.content.AppRepository;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import app.ui.event.RequestBuilder;

import org.greenrobot.eventbus.EventBus;

import actions.ExternalAction;

import app.socket.EventListenerRegistry;
import app.socket.TrainingSocket;

import org.parceler.Parcel;

import socket.queue.ConnectErrorQueueMessage;
import socket.queue.ConnectedQueueMessage;
import socket.queue.ErrorQueueMessage;
import socket.queue.RoomConnectErrorQueueMessage;
import pl.obsalix.omnibus.R;

import app.common.Optional;

import xl.ErrorHandler;

import yl.Consumer;

@Parcel
public class RejectLWSInvitationNotificationAction extends ExternalAction {

    /**
     * Parceled through LWSInvitationNotification$$Parcelable; only its roomId is read in this
     * class.
     */
    public LWSInvitationNotification notificationData;

    public RejectLWSInvitationNotificationAction(LWSInvitationNotification notificationData) {
        this.notificationData = notificationData;
    }

    /**
     * No-arg constructor used by the Parcelable reader, which fills notificationData afterwards.
     */
    public RejectLWSInvitationNotificationAction(){}

    @Override
    public boolean handleOnBackgroundWhenClickedOnStatusBar() {
        return true;
    }

    @Override
    public Disposable run(Context context, AppRepository repository) {
        // Passes no success callback. Only the loop-error path carries a throwable to show;
        // disconnect and room errors pass an empty Optional because their message has already been
        // posted.
        return doRejectAction(context, Optional.EMPTY, optionalThrowable -> {
            Throwable throwable = optionalThrowable.value;
            if (throwable != null) {
                ErrorHandler.showError(context, throwable);
            }
        });
    }

    /** What run() does with the result: only a real throwable is shown. */
    public static void showRunError(Context context, Optional optionalThrowable) {
        Throwable throwable = (Throwable) optionalThrowable.value;
        if (throwable != null) {
            ErrorHandler.showError(context, throwable);
        }
    }

    public Disposable doRejectAction(Context context, Optional<Runnable> onSuccessRunnable, Consumer<Optional<Throwable>> listener) {
        TrainingSocket socket = new TrainingSocket();
        socket.connect();
        CompositeDisposable bindDisposables = new CompositeDisposable();
        // Returned to the caller; disposing it disposes the socket and the bindings together.
        CompositeDisposable disposables = new CompositeDisposable(socket, bindDisposables);
        EventListenerRegistry registry = EventListenerRegistry.create(socket);
        registry.onConnected((Consumer<ConnectedQueueMessage>) event -> {
            // bindDisposables, which holds the registry's build() result, is disposed before the
            // emit. The socket itself is not disposed here and stays in the returned composite.
            bindDisposables.dispose();
            String roomId = notificationData.getRoomId();
            // The reject is sent without an ack callback, so success is reported as soon as the
            // event is emitted, not when the server confirms it.
            socket.client.socket.emit("training.reject", roomId);
            Runnable onSuccess = onSuccessRunnable.value;
            if (onSuccess != null) {
                onSuccess.run();
            }
        });
        // Generic socket errors are only logged and do not end the attempt.
        registry.onError((Consumer<ErrorQueueMessage>) errorMsg -> ErrorHandler.log(errorMsg.cause));
        registry.onDisconnected((Consumer<ConnectErrorQueueMessage>) errorMsg -> {
            RequestBuilder builder = new RequestBuilder(context.getString(R.string.lws_disconnect_error));
            EventBus.getDefault().post(builder);
            handleError(Optional.EMPTY, disposables, listener);
        });
        registry.onRoomConnectError((Consumer<RoomConnectErrorQueueMessage>) errorMsg -> {
            RequestBuilder builder = new RequestBuilder(context.getString(R.string.lws_room_connect_error));
            EventBus.getDefault().post(builder);
            handleError(Optional.EMPTY, disposables, listener);
        });
        // This is the only path that hands the listener a throwable.
        registry.onLoopErrorListener = throwable -> handleError(new Optional<>(throwable), disposables, listener);

        bindDisposables.add(registry.build());

        return disposables;
    }

    private void handleError(Optional<Throwable> optionalThrowable, Disposable disposable, Consumer<Optional<Throwable>> listener) {
        // The composite is disposed before the listener runs, so the socket is closed even if the
        // listener throws.
        disposable.dispose();
        listener.accept(optionalThrowable);
    }
}
