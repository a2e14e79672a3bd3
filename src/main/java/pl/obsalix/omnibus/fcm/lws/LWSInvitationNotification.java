/*
 * Holds one invitation to a training room, received as a push message. Gson maps its JSON keys to
 * the public fields, and Parceler lets it be passed to a dialog. A tap in the notification list
 * (bindToView) or on the status bar (onNotificationAction) runs handleOpenDialog. That method asks
 * the training socket whether the invitation's room still exists and, on the main thread, posts
 * either the invitation dialog or an expired message through EventBus. shouldBeDropped reuses the
 * same socket check, falls back to comparing server or device time with the invitation time, and
 * also drops the invitation while an LwsSession is active. The remaining members supply channel,
 * title and text data for system notifications.
 */
package pl.obsalix.omnibus.fcm.lws;

import app.callbacks.ImpressionRunnable;
import app.callbacks.LoggingRouter;
import app.callbacks.ResultHandler3;

import app.notifications.NotificationsAdapter;

import android.content.Context;
import android.os.Bundle;

import ui.dialog.LWSInvitationDialog;

import app.content.AppRepository;

import io.reactivex.Completable;
import io.reactivex.CompletableSource;
import io.reactivex.Flowable;
import io.reactivex.Single;
import io.reactivex.SingleEmitter;
import io.reactivex.SingleSource;

import app.model.response.TimestampNowResponse;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.concurrent.TimeUnit;

import app.databinding.ContentHeaderBinding;

import app.ui.event.RequestBuilder;

import brataren.LwsSession;

import io.reactivex.internal.observers.CallbackCompletableObserver;

import org.greenrobot.eventbus.EventBus;

import socket.client.SocketClient;

import callbacks.AckCallback;

import notification.NotificationBinding;

import app.socket.EventListenerRegistry;
import app.socket.RoomCheckCallback;
import app.socket.TrainingSocket;

import org.parceler.Parcel;
import org.parceler.Parcels;

import socket.queue.ConnectedQueueMessage;
import socket.queue.RoomConnectErrorQueueMessage;
import socket.queue.RoomExistResultQueueMessage;
import pl.obsalix.omnibus.R;
import pl.obsalix.omnibus.SubjectConstants;
import pl.obsalix.omnibus.model.api.ApiException;
import pl.obsalix.omnibus.model.api.ApiResponse;
import pl.obsalix.omnibus.model.dao.notification.Notification;

import jp.wasabeef.picasso.transformations.CropCircleTransformation;

import app.notification.BaseNotification;
import app.notification.ChannelInfo;
import app.notification.NotificationViewBinder;
import app.notification.ShowInAppNotificationEvent;
import app.notification.SystemTextProvider;

import com.google.gson.annotations.SerializedName;

import io.reactivex.Single;
import io.reactivex.Single;
import io.reactivex.Completable;
import io.reactivex.Single;
import io.reactivex.Single;
import io.reactivex.Single;

import app.common.DateFormatter;

import views.NotificationView;

import xl.ErrorHandler;

import yl.Consumer;

@Parcel
public class LWSInvitationNotification extends BaseNotification implements SystemTextProvider, ChannelInfo, NotificationViewBinder<ContentHeaderBinding> {

    /**
     * One transformation instance is shared by every binding; it crops the avatar to a circle.
     */
    private static final CropCircleTransformation CROP_TRANSFORMATION = new CropCircleTransformation();

    /**
     * Each SerializedName gives the JSON key Gson reads into the field: renaming the Java field
     * keeps the mapping, but changing the key string breaks it.
     */
    @SerializedName("userName")
    public String fromUserName;
    @SerializedName("userId")
    public long fromUserId;
    /**
     * Seconds since the epoch; calculateMillisLeft converts it to milliseconds before comparing it
     * with a clock.
     */
    @SerializedName("invitationTimestamp")
    public long invitationUnixTime;
    @SerializedName("aImageId")
    public long fromUserAvatarImageId;
    @SerializedName("flashcardSetsTitle")
    public String flashcardSetsTitle;
    @SerializedName("roomId")
    public String roomId;
    @SerializedName("flashcardSetsId")
    public long flashcardSetsId;
    @SerializedName("isAudioEnabled")
    public boolean isAudioEnabled;

    @Override
    public int getDefinedTypeId() {
        return 1;
    }

    @Override
    public int getChannelName() {
        return R.string.notification_lws_invitation;
    }

    @Override
    public String getChannelId() {
        return "lwsInvitation";
    }

    public long getInvitationUnixTime() {
        return invitationUnixTime;
    }

    public String getRoomId() {
        return roomId;
    }

    public long getFromUserId() {
        return fromUserId;
    }

    public String getFromUserName() {
        return fromUserName;
    }

    public long getFromUserAvatarImageId() {
        return fromUserAvatarImageId;
    }

    public String getFlashcardSetsTitle() {
        return flashcardSetsTitle;
    }

    public long getFlashcardSetsId() {
        return flashcardSetsId;
    }

    public boolean isAudioEnabled() {
        return isAudioEnabled;
    }

    @Override
    public NotificationBinding<ContentHeaderBinding> getBindingBuilder() {
        return new NotificationBinding<>(R.layout.item_notification_user);
    }

    @Override
    public void bindToView(NotificationView<ContentHeaderBinding> view, Notification notification, Context context, AppRepository repository) {
        ContentHeaderBinding b = view.binding;

        b.thumbnailImage.setImageIdWithFallback(fromUserAvatarImageId, CROP_TRANSFORMATION, R.drawable.avatar_default);
        b.countText.setText(fromUserName);
        // The date shown is when the stored notification was created, not invitationUnixTime.
        b.subtitleText.setText(DateFormatter.format(notification.getCreatedAt(), context));

        // Only an unread notification is saved before the check starts. The room check runs again
        // on every tap, and any error from it is shown to the user through ErrorHandler.
        b.getRoot().setOnClickListener(v -> {
            if (!notification.isRead()) {
                repository.saveNotification(notification);
            }
            Completable result = handleOpenDialog(context);
            result.subscribe(() -> {}, throwable -> ErrorHandler.showError(context, throwable));
        });

        NotificationsAdapter.applyNotificationStyle(b.subtitleText, b.titleText, notification);

        view.bindText(getSystemContent(context, repository), b.titleText);
    }

    @Override
    public Completable onNotificationAction(Context context, AppRepository repository, boolean clickedOnStatusBar) {
        return handleOpenDialog(context);
    }

    private Completable handleOpenDialog(Context context) {
        // The socket work runs on the io scheduler, and the answer is delivered on the Android
        // main thread, where the dialog event and the message request are posted.
        Single<Boolean> roomCheck = isRoomExist().subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());
        return roomCheck.flatMapCompletable((Boolean exists) -> {
            // TRUE.equals treats a null answer like false, so the expired message is shown for it.
            if (Boolean.TRUE.equals(exists)) {
                Bundle bundle = new Bundle();
                // The dialog receives this notification wrapped by Parceler, which uses
                // LWSInvitationNotification$$Parcelable, under the key notificationData.
                bundle.putParcelable("notificationData", Parcels.wrap(this));
                LWSInvitationDialog dialog = new LWSInvitationDialog();
                dialog.setArguments(bundle);
                EventBus.getDefault().post(new ShowInAppNotificationEvent(this, dialog));
            } else {
                EventBus.getDefault()
                        .post(new RequestBuilder(context.getResources()
                        .getString(R.string.toast_message_invitation_notification_invitation_expired)));
            }
            // Completes in either branch; only a failed room check makes the returned Completable
            // fail.
            return (CompletableSource) Completable.complete();
        });
    }

    // Connects to the training socket and asks whether the invitation's room still exists.
    private Single<Boolean> isRoomExist() {
        // One composite per call holds the socket and the registry's bindings, and every exit path
        // disposes it. d is created per call rather than per subscription, which is why
        // handleOpenDialog and shouldBeDropped each call isRoomExist anew.
        CompositeDisposable d = new CompositeDisposable();
        Single<Boolean> roomCheck = Single.create(emitter -> {
            TrainingSocket socket = new TrainingSocket();
            socket.connect();
            d.add(socket);
            CompositeDisposable bindDisposables = new CompositeDisposable();
            d.add(bindDisposables);
            EventListenerRegistry registry = EventListenerRegistry.create(socket);
            // The room question is emitted only after the socket reports that it is connected.
            registry.onConnected(event -> {
                String roomId = this.roomId;
                SocketClient client = socket.client;
                RoomCheckCallback callback = new RoomCheckCallback(socket);
                client.socket.emit("training.check", roomId, new AckCallback(callback));
            });
            registry.listeners.put(RoomExistResultQueueMessage.class, new EventListenerRegistry.TypedListener<>(
                    (Consumer<RoomExistResultQueueMessage>) message -> {
                        // The answer is emitted first, and only then are the socket and bindings
                        // in d disposed.
                        Boolean exists = message.isRoomExist;
                        ((io.reactivex.SingleEmitter) emitter).onSuccess(exists);
                        d.dispose();
                    }));
            // A room connect error and a registry loop error end the check the same way: d is
            // disposed and the Single fails.
            registry.onRoomConnectError((Consumer<RoomConnectErrorQueueMessage>) errorMsg -> handleLWSError(errorMsg.throwable, d, emitter));
            registry.onLoopErrorListener = throwable -> handleLWSError(throwable, d, emitter);
            bindDisposables.add(registry.build());
        });
        ImpressionRunnable disposeAction = new ImpressionRunnable(d, 2);
        // Disposing from the subscriber side, for example when shouldBeDropped's any() finishes
        // early, runs disposeAction, which is built on the same composite.
        return roomCheck.doOnDispose(disposeAction);
    }

    private void handleLWSError(Throwable throwable, Disposable disposable, SingleEmitter<Boolean> emitter) {
        disposable.dispose();
        // tryOnError returns false when the Single has already finished or been disposed; the
        // error then goes to RxJavaPlugins' global handler instead of being dropped silently.
        if (!((io.reactivex.SingleEmitter) emitter).tryOnError(throwable)) {
            io.reactivex.plugins.RxJavaPlugins.onError(throwable);
        }
    }

    /** The invitation was answered elsewhere: its in-app prompt is asked to close. */
    public static void dismiss() {
        EventBus.getDefault().post(new events.CloseEvent());
    }

    /** handleLWSError for the callbacks built outside this class. */
    public static void handleError(LWSInvitationNotification notification, Disposable disposable, SingleEmitter emitter, Throwable throwable) {
        notification.handleLWSError(throwable, disposable, emitter);
    }

    /**
     * Once connected, asks whether the invitation's room still exists ("training.check"); the
     * answer comes back as a RoomExistResultQueueMessage.
     */
    public static void requestRoomCheck(LWSInvitationNotification notification, TrainingSocket socket, ConnectedQueueMessage message) {
        // Sends the same emit as the onConnected listener in isRoomExist, with roomId passed as
        // is.
        socket.client.socket.emit("training.check", notification.roomId, new AckCallback(new RoomCheckCallback(socket)));
    }

    public Single<Long> getInvitationTimeLeftMill(AppRepository repository) {
        // The time left is measured against the server's clock rather than the device's.
        Single<ApiResponse> serverNow = ApiException.toSingle(repository.api.apiService.getServerNowTimestamp());
        return serverNow.flatMap((ApiResponse response) ->
                Single.just(calculateMillisLeft(((TimestampNowResponse) response.getData()).getNowMillis())));
    }

    @Override
    public String toString() {
        return "LWSInvitationNotification(" +
                "super=" + super.toString() +
                ", fromUserId=" + getFromUserId() +
                ", fromUserName=" + getFromUserName() +
                ", fromUserAvatarImageId=" + getFromUserAvatarImageId() +
                ", flashcardSetsTitle=" + getFlashcardSetsTitle() +
                ", roomId=" + getRoomId() +
                ", flashcardSetsId=" + getFlashcardSetsId() +
                ", isAudioEnabled=" + isAudioEnabled() +
                ", invitationUnixTime=" + getInvitationUnixTime() +
                ")";
    }

    @Override
    public Single<Boolean> shouldBeDropped(AppRepository repository) {
        // A gone room means drop, so the existence answer is negated. A failed room check is
        // logged and does not count as a decision.
        Single<Boolean> roomExist = isRoomExist();
        Single<Boolean> roomGone = roomExist.map(exists -> !exists);
        Single roomCheck = roomGone.doOnError(new LoggingRouter(4));
        Single<Long> invitationTimeLeftMill = getInvitationTimeLeftMill(repository);
        Single<Boolean> expired = invitationTimeLeftMill.flatMap(millisLeft -> Single.just(millisLeft.longValue() == 0L));
        // If the room check fails, the expiry check on server time takes over; if that also fails,
        // the device clock decides. The device-clock fallback and LwsSession.current.isActive()
        // are both evaluated here, when shouldBeDropped is called, not at subscription time.
        Flowable sources = Flowable.fromArray(new SingleSource[]{roomCheck.onErrorResumeNext(expired.doOnError(new ResultHandler3(2))
                .onErrorReturnItem(calculateMillisLeft(System.currentTimeMillis()) == 0L)), Single.just(LwsSession.current.isActive())});
        if (sources == null) {
            throw new NullPointerException("sources is null");
        }
        // merge runs both Singles, and any() emits true at the first true value (room gone,
        // expired or session active). It emits false only when both Singles give false.
        Flowable results = Single.merge(sources);
        return results.any(dropped -> (Boolean) dropped);
    }

    private long calculateMillisLeft(long timeNowMillis) {
        // Example: an invitation at 1 000 s is 1 000 000 ms; at now = 1 010 000 ms, 10 000 ms have
        // passed, so the result is CONNECT_TIMEOUT_MS − 10 000. The result is clamped to 0 once
        // the elapsed time reaches the timeout, and never goes below 0.
        return Math.max(0L, SubjectConstants.CONNECT_TIMEOUT_MS
                - (timeNowMillis - TimeUnit.MILLISECONDS.convert(getInvitationUnixTime(), TimeUnit.SECONDS)));
    }

    @Override
    public Single<String> getSystemTitle(Context context, AppRepository repository) {
        return Single.just(context.getString(R.string.notification_system_lws_invitation_title, fromUserName));
    }

    @Override
    public Single<String> getSystemContent(Context context, AppRepository repository) {
        // The content string takes both the sender's name and the flashcard set title.
        return Single.just(context.getString(R.string.notification_system_lws_invitation_text, fromUserName, flashcardSetsTitle));
    }

    /**
     * What handleOpenDialog does with the room check's answer: the invitation dialog when the room
     * still exists, else the "invitation expired" message. Completes in both cases.
     */
    public static Completable onNotificationsEnabled(LWSInvitationNotification notification, Context context, Boolean exists) {
        // A null answer counts as a room that no longer exists, as in handleOpenDialog.
        if (Boolean.TRUE.equals(exists)) {
            Bundle bundle = new Bundle();
            bundle.putParcelable("notificationData", Parcels.wrap(notification));
            LWSInvitationDialog dialog = new LWSInvitationDialog();
            dialog.setArguments(bundle);
            EventBus.getDefault().post(new ShowInAppNotificationEvent(notification, dialog));
        } else {
            EventBus.getDefault()
                    .post(new RequestBuilder(context.getResources()
                    .getString(R.string.toast_message_invitation_notification_invitation_expired)));
        }
        return Completable.complete();
    }

    /** Whether no time is left for the invitation (the step of shouldBeDropped after the time left). */
    public static Single<Boolean> loadById(Long millisLeft) {
        // millisLeft must not be null, because unboxing it would throw a NullPointerException.
        return Single.just(millisLeft.longValue() == 0L);
    }

    /** The opposite of the given flag (a mapper of notification-enabled answers). */
    public static Boolean negate(Boolean value) {
        // value must not be null, because unboxing it would throw a NullPointerException.
        return !value;
    }

    /** Answering the invitation failed: the user is told why. */
    public static void onError(android.content.Context context, Throwable error) {
        errors.ErrorReporter.show(context, error);
    }
}

