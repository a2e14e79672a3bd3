/*
 * Accepts an LWS invitation from a notification. The invited flashcard set is fetched while a
 * TrainingSocket connects; once the set arrives, socket listeners are registered that join the
 * room on connect. A failed join opens an explanation screen. Room info builds teacher or student
 * settings and opens the pre-game wait screen with the live socket. Connect errors or disconnects
 * post a message and report through onError. One composite owns the socket, the loading disposable
 * and the fetch, with an inner composite for the listeners, and every screen change is a
 * FragmentTransition on the default EventBus followed by the optional afterTransition.
 */
package pl.obsalix.omnibus.fcm.lws;

import android.content.Context;

import actions.ExternalAction;

import callbacks.AckCallback;

import app.common.LoadingDisposable;
import app.common.Optional;

import errors.ErrorReporter;

import app.ui.event.FragmentTransition;
import app.ui.event.RequestBuilder;

import app.flashcards.FlashcardsSet;

import app.ui.handlers.FragmentData;
import app.ui.handlers.NestedFragment;

import java.util.function.Consumer;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.List;

import org.parceler.Parcel;

import pl.obsalix.omnibus.R;
import pl.obsalix.omnibus.container.common.ClassContext;
import pl.obsalix.omnibus.container.flashcard.partner.LWSEndExplanationFragment;
import pl.obsalix.omnibus.container.flashcard.partner.LWSPreGameWaitFragment;
import pl.obsalix.omnibus.container.flashcard.settings.LearnFlashcardSettings;
import pl.obsalix.omnibus.container.learn.LearnContainerFragment;
import pl.obsalix.omnibus.event.TransitionParams;
import pl.obsalix.omnibus.model.api.pojo.flashcardsset.Flashcard;
import pl.obsalix.omnibus.model.socketio.learning.model.LWSRole;

import socket.queue.ConnectedQueueMessage;
import socket.queue.LWSInfoQueueMessage;
import socket.queue.RoomJoiningResultQueueMessage;

import app.content.AppRepository;

import app.socket.EventListenerRegistry;
import app.socket.RestartHandler;
import app.socket.TrainingSocket;
import org.greenrobot.eventbus.EventBus;

/**
 * Parceler serializes the public fields, notificationData and notificationRequestCode, through the
 * wrapper.
 */
@Parcel
public class AcceptLWSInvitationNotificationAction extends ExternalAction {

    /**
     * Needed by the wrapper's read, which creates an empty instance and sets the fields
     * afterwards.
     */
    public AcceptLWSInvitationNotificationAction() {
    }

    public AcceptLWSInvitationNotificationAction(LWSInvitationNotification notificationData) {
        this.notificationData = notificationData;
    }

    public LWSInvitationNotification notificationData;

    /**
     * Entry point from the notification, with no afterTransition. Errors are shown only when a
     * throwable is present; the connect-error and disconnect paths pass an empty Optional, so they
     * show only the message they post.
     */
    @Override
    public Disposable run(Context context, AppRepository appRepository) {
        return doAcceptAction(
                appRepository,
                context,
                Optional.EMPTY,
                (Consumer<Optional<Throwable>>) throwable ->
                        throwable.ifPresent(e -> showAcceptError(context, e)));
    }

    public Disposable doAcceptAction(
            AppRepository appRepository,
            final Context context,
            Optional<Runnable> afterTransition,
            Consumer<Optional<Throwable>> onError) {

        // Held in the composite below, so every teardown path also disposes it.
        final LoadingDisposable loadingDisposable = new LoadingDisposable(
                context, R.string.acceptance_of_the_invitation
        );

        final TrainingSocket trainingSocket = new TrainingSocket();
        // The socket connects right away, alongside the flashcard fetch; its listeners are
        // attached only once the fetch succeeds.
        trainingSocket.connect();

        // The returned composite owns the socket, the loading disposable and the fetch; disposing
        // it tears all three down.
        final CompositeDisposable disposables = new CompositeDisposable(trainingSocket, loadingDisposable);
        io.reactivex.internal.observers.ConsumerSingleObserver<List<Flashcard>> observer = new io.reactivex.internal.observers.ConsumerSingleObserver<>(
                f -> handleFlashcardsSet(disposables, trainingSocket, afterTransition, onError, context, f),
                e -> handleError(new Optional<>(e), disposables, onError));
        // The fetch runs on the io scheduler and its result arrives on the main thread, where the
        // listeners are set up and navigation is posted.
        getFlashcard(appRepository)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(observer);
        // Adding the observer lets a caller cancel the fetch by disposing the returned composite.
        disposables.add(observer);
        return disposables;
    }

    private void handleFlashcardsSet(CompositeDisposable disposables,
                                     TrainingSocket trainingSocket,
                                     Optional<Runnable> afterTransition,
                                     Consumer<Optional<Throwable>> onError,
                                     Context context,
                                     List<Flashcard> flashcards) {

        // innerDisposables holds only the listener registry, so the success paths can stop
        // listening without closing the socket. Because it also sits inside disposables, a full
        // teardown removes it too.
        final CompositeDisposable innerDisposables = new CompositeDisposable();
        disposables.add(innerDisposables);

        final EventListenerRegistry eventListenerRegistry = EventListenerRegistry.create(trainingSocket);

        // join the room once the socket has connected
        eventListenerRegistry.addConnectedListener(connectedQueueMessage ->
                joinTrainingRoom(this, trainingSocket, connectedQueueMessage));

        // A join result acts only on failure; see handlePartnerLeft.
        eventListenerRegistry.listeners.put(RoomJoiningResultQueueMessage.class, new EventListenerRegistry.TypedListener<>(
                (Consumer<RoomJoiningResultQueueMessage>) roomJoiningResultQueueMessage ->
                        handlePartnerLeft(this, innerDisposables, disposables, afterTransition, roomJoiningResultQueueMessage)));

        // Room info arriving means the room answered, so the listeners are disposed before
        // navigating to the wait screen.
        eventListenerRegistry.listeners.put(LWSInfoQueueMessage.class, new EventListenerRegistry.TypedListener<>(
                (Consumer<LWSInfoQueueMessage>) roomInfo -> {
                    innerDisposables.dispose();
                    gotToLWSPreGameWaitFragment(roomInfo, flashcards, trainingSocket, disposables, afterTransition);
                }));

        // Connect errors and disconnects both post a user message and tear everything down with an
        // empty Optional.
        eventListenerRegistry.addConnectErrorListener(connectErrorQueueMessage -> {
            EventBus.getDefault().post(new RequestBuilder(context.getString(R.string.lws_room_connect_error)));
            handleError(Optional.EMPTY, disposables, onError);
        });

        // Socket errors are only reported; nothing is torn down.
        eventListenerRegistry.addErrorListener(errorQueueMessage -> ErrorReporter.report(errorQueueMessage.cause));

        eventListenerRegistry.addDisconnectListener(disconnectQueueMessage -> {
            EventBus.getDefault().post(new RequestBuilder(context.getString(R.string.lws_disconnect_error)));
            handleError(Optional.EMPTY, disposables, onError);
        });

        // Loop errors carry the throwable, so run's consumer shows it after teardown.
        eventListenerRegistry.onLoopErrorListener = e -> handleError(new Optional<>(e), disposables, onError);

        // The disposable from build is what innerDisposables.dispose later releases.
        innerDisposables.add(eventListenerRegistry.build());
    }

    private static void showAcceptError(
            Context context,
            Throwable throwable) {
        ErrorReporter.show(context, throwable);
    }

    /**
     * Disposes before notifying, so onError runs with the socket and loading disposable already
     * released.
     */
    private void handleError(Optional<Throwable> t,
                             Disposable disposable,
                             Consumer<Optional<Throwable>> onError) {
        disposable.dispose();
        onError.accept(t);
    }

    private static void handlePartnerLeft(AcceptLWSInvitationNotificationAction thiz,
                                          CompositeDisposable innerDisposables,
                                          CompositeDisposable disposables,
                                          Optional<Runnable> afterTransition,
                                          RoomJoiningResultQueueMessage roomJoiningResultQueueMessage) {
        // For example, isJoinSuccessfully false disposes the listeners and opens the explanation
        // screen; true does nothing here.
        if (!roomJoiningResultQueueMessage.isJoinSuccessfully) {
            // partner has gone
            innerDisposables.dispose();
            thiz.goToPartnerResignedFragment(disposables, afterTransition);
        }
    }

    /**
     * Runs from the connected listener, once for each connected message it receives.
     */
    public static void joinTrainingRoom(
            AcceptLWSInvitationNotificationAction thiz,
            TrainingSocket trainingSocket,
            ConnectedQueueMessage connectedQueueMessage
    ) {
        String roomId = thiz.notificationData.getRoomId();
        // Emits training.join with the room id from the notification; the ack callback is tied to
        // a RestartHandler for this same socket.
        trainingSocket.client.socket.emit(
                "training.join",
                roomId,
                new AckCallback(new RestartHandler(trainingSocket))
        );
    }

    private void gotToLWSPreGameWaitFragment(
            LWSInfoQueueMessage roomInfo,
            List<Flashcard> flashcards,
            TrainingSocket trainingSocket,
            CompositeDisposable disposables,
            Optional<Runnable> afterTransition
    ) {
        final LearnFlashcardSettings settings;
        // partnerRole STUDENT means this user teaches: progress is initialized with the flashcards
        // and teacher settings are built. Any other role builds student settings that use the
        // room's showAnswerSideFirst.
        if (roomInfo.partnerRole == LWSRole.STUDENT) {
            roomInfo.progress.initialize(flashcards);
            settings = LearnFlashcardSettings.buildForTeacher(
                    notificationData.getFlashcardSetsId(),
                    flashcards,
                    notificationData.isAudioEnabled(),
                    roomInfo.user,
                    ClassContext.unknown());
        } else {
            // you are student
            settings = LearnFlashcardSettings.buildForStudentWithAttendant(
                    notificationData.getFlashcardSetsId(),
                    flashcards,
                    roomInfo.showAnswerSideFirst,
                    notificationData.isAudioEnabled(),
                    roomInfo.user,
                    ClassContext.unknown());
        }
        final String roomId = notificationData.getRoomId();
        LWSPreGameWaitFragment.LWSPreGameWaitFragmentData data = new LWSPreGameWaitFragment.LWSPreGameWaitFragmentData();
        data.setSettings(settings);
        data.setClient(trainingSocket);
        data.setRoomId(roomId);
        // delete removes the socket from the composite without disposing it. The dispose in
        // goToFragmentInLearnContainerFragment therefore leaves the connection open for the wait
        // screen, which now holds it.
        disposables.delete(trainingSocket);

        goToFragmentInLearnContainerFragment(
                LWSPreGameWaitFragment.class,
                data,
                disposables,
                afterTransition);
    }

    private void goToPartnerResignedFragment(
            CompositeDisposable disposables,
            Optional<Runnable> afterTransition
    ) {
        // On this path the socket is still in disposables, so it is closed during the transition.
        goToFragmentInLearnContainerFragment(
                LWSEndExplanationFragment.class,
                LWSEndExplanationFragment.createData(
                        R.string.learn_flashcard_partner_inviter_change_mind_title,
                        notificationData.getFromUserAvatarImageId(),
                        notificationData.getFromUserName()),
                disposables,
                afterTransition);
    }

    /**
     * Shared by both screens: builds a FragmentTransition that nests fragmentClass, with its data,
     * inside LearnContainerFragment.
     */
    private static <T extends NestedFragment> void goToFragmentInLearnContainerFragment(Class<T> fragmentClass,
                                                                                        FragmentData data,
                                                                                        CompositeDisposable disposable,
                                                                                        Optional<Runnable> afterTransition) {
        TransitionParams params = new TransitionParams();
        params.setContainerClass(LearnContainerFragment.class);
        params.setNestedClass(fragmentClass);
        params.setFragmentDataForNested(data);
        FragmentTransition event = new FragmentTransition(params);

        // Everything still in the composite is disposed before the event is posted.
        disposable.dispose();
        EventBus.getDefault().post(event);

        // afterTransition runs after the post; a null value means there is nothing to run.
        Runnable runnable = afterTransition.value;
        if (runnable != null) {
            runnable.run();
        }
    }

    /** The flashcards of a set response; the data must be a FlashcardsSet. */
    public static List<Flashcard> fetchFlashcards(pl.obsalix.omnibus.model.api.ApiResponse response) {
        return ((FlashcardsSet) response.getData()).getFlashcards();
    }

    private io.reactivex.Single<List<Flashcard>> getFlashcard(AppRepository appRepository) {
        // Performs the same cast as fetchFlashcards inside map. If the cast fails, the Single
        // errors and handleError receives the throwable, so run shows it.
        return appRepository.fetchFlashcardsSet(notificationData.getFlashcardSetsId()).map(response -> ((FlashcardsSet) ((pl.obsalix.omnibus.model.api.ApiResponse) response).getData()).getFlashcards());
    }
}
