/*
 * Shows the host's waiting screen while a partner is expected to join a learning room: the
 * partner's name and avatar, and a countdown over what is left of the connection window. onStart
 * builds the socket listeners once per view and adds the resulting connection to roomController,
 * which also holds the room's client. onDestroyView disposes that controller and clears both
 * fields, so the next view builds them again. When the countdown ends, onFinish moves to the
 * partner-no-response screen. Without a client, onStart moves to the end-explanation screen
 * instead. Both paths go through navigateToNested, which disposes roomController and then posts a
 * FragmentTransition on the EventBus.
 */
package pl.obsalix.omnibus.container.flashcard.partner;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import app.analytics.ScreenCode;
import app.common.CoreUtils;
import app.databinding.ConnectionWaitBinding;
import app.flashcard.callbacks.FragmentCallbackConsumer;
import app.flashcard.callbacks.HostWaitConsumer;
import app.flashcard.callbacks.LwsCallbackConsumer;
import app.flashcard.callbacks.NavigateClickListener;
import app.flashcard.callbacks.StatusConsumer;
import app.socket.EventListenerRegistry;
import app.socket.TrainingSocket;
import app.ui.event.FragmentTransition;

import org.greenrobot.eventbus.EventBus;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.List;

import app.ui.handlers.FragmentData;
import app.ui.handlers.NestedFragment;

import lombok.Data;

import org.parceler.Parcel;

import socket.queue.ErrorQueueMessage;
import socket.queue.PartnerJoinResultQueueMessage;
import pl.obsalix.omnibus.R;
import pl.obsalix.omnibus.SubjectConstants;
import pl.obsalix.omnibus.container.common.ClassContext;
import pl.obsalix.omnibus.container.elaboration.ElaborationCallbackConsumer;
import pl.obsalix.omnibus.container.learn.LearnContainerFragment;
import pl.obsalix.omnibus.container.view.CountDownableImageView;
import pl.obsalix.omnibus.event.TransitionParams;
import pl.obsalix.omnibus.model.api.pojo.flashcardsset.Flashcard;
import pl.obsalix.omnibus.model.socketio.learning.model.LWSUser;

public class LWSHostWaitFragment extends NestedFragment<LWSHostWaitFragment.LWSHostWaitFragmentData>
        implements CountDownableImageView.CountDownListener {

    /**
     * Set only when the data carries a client. It groups the client with the listener connection
     * so a single dispose ends both.
     */
    public CompositeDisposable roomController;
    public Disposable roomConnection;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);

        postEmptyMessage();

        // With no client, roomController stays null, and onStart then takes the no-client branch,
        // which never adds to it.
        if (fragmentData.getClient() != null)
            roomController = new CompositeDisposable(fragmentData.getClient());

        ConnectionWaitBinding binding = DataBindingUtil.inflate(inflater, R.layout.fragment_lws_host_wait, container, false, null);
        binding.countdownLabel.setText(getString(R.string.connection_details_wait_until_connect_description, fragmentData.getPartner().getName()));
        binding.countdownImage.setImageId(fragmentData.getPartner().getAvatarId());
        // Count down only what is left of the connection window since the room was started
        binding.countdownImage.startCountdown(Math.max(0, SubjectConstants.CONNECT_TIMEOUT_MS - (System.currentTimeMillis() - fragmentData.getStartTimeMs())), this);
        binding.actionButton.setOnClickListener(new NavigateClickListener(0));
        EventBus.getDefault().register(this);
        return binding.getRoot();
    }

    @Data
    @Parcel
    public static class LWSHostWaitFragmentData implements FragmentData {
        public String roomId;
        /**
         * Marked transient, so the parcel wrapper skips it and a restored data object has a null
         * client. That null sends onStart straight to the end-explanation screen.
         */
        public transient TrainingSocket client;
        public boolean showAnswerSideFirst;
        public boolean repeatOnlyUnlearned;
        public List<Flashcard> flashcards;
        public long flashcardSetId;
        public boolean isSpeakerMode;
        public ClassContext classContext;
        public LWSUser partner;
        public LWSUser my;
        /**
         * This is the room's start time in System.currentTimeMillis() terms. If the timeout were
         * 60000 ms and 15000 ms had passed, the countdown would run 45000 ms; once the whole
         * window has passed, it runs 0.
         */
        public long startTimeMs;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
        // Both fields are nulled so that a new view, which runs onCreateView and then onStart
        // again, gets a fresh controller and passes the roomConnection == null check.
        CoreUtils.disposeQuietly(roomController);
        roomController = null;
        roomConnection = null;
    }

    @Override
    public void onStart() {
        super.onStart();
        TrainingSocket socket = fragmentData.getClient();
        // Without a client there is no room to wait on, for example after the data was restored
        // from a parcel, so the screen goes to the end explanation.
        if (socket == null) {
            navigateToEndExplanation();
        } else if (roomConnection == null) {
            EventListenerRegistry registry = EventListenerRegistry.create(socket);
            LwsCallbackConsumer joinResultConsumer = new LwsCallbackConsumer(this, 0);
            // Listeners are keyed by message class: join results go to LwsCallbackConsumer, and
            // error messages go to StatusConsumer.
            registry.listeners.put(PartnerJoinResultQueueMessage.class, new EventListenerRegistry.TypedListener<>(joinResultConsumer));
            registry.listeners.put(ErrorQueueMessage.class, new EventListenerRegistry.TypedListener<>(new StatusConsumer(0)));
            registry.addTrainingAbortListener(new HostWaitConsumer(this)::accept);
            registry.addDisconnectListener(new FragmentCallbackConsumer(this, 0)::accept);
            registry.onLoopErrorListener = new ElaborationCallbackConsumer(this, 1);
            // The Disposable from build is added to roomController, so disposing roomController in
            // onDestroyView or navigateToNested also ends these listeners.
            roomConnection = registry.build();
            roomController.add(roomConnection);
        }
    }

    @Override
    public ScreenCode getScreenView() {
        return ScreenCode.FLASHCARD;
    }

    @Override
    public void onFinish() {
        // This runs when the countdown image reports that the connection window has run out. The
        // partner's name and avatar are copied into the no-response screen's data.
        String partnerName = fragmentData.getPartner().getName();
        long partnerAvatarId = fragmentData.getPartner().getAvatarId();
        LWSPartnerNoResponseFragment.LWSPartnerNoResponseFragmentFragmentData data = new LWSPartnerNoResponseFragment.LWSPartnerNoResponseFragmentFragmentData();
        data.setFriendName(partnerName);
        data.setFriendAvatarId(partnerAvatarId);
        navigateToNested(
                LWSPartnerNoResponseFragment.class,
                data
        );
    }

    /**
     * The destination is always LearnContainerFragment, with clazz as its nested screen and
     * fragmentData handed to it. roomController is disposed before the transition is posted. That
     * ends this screen's listeners and also the client, unless clientHolder removed the client
     * first.
     */
    public void navigateToNested(Class clazz, FragmentData fragmentData) {
        TransitionParams transitionParams = new TransitionParams(LearnContainerFragment.class);
        transitionParams.setNestedClass(clazz);
        transitionParams.setFragmentDataForNested(fragmentData);

        FragmentTransition transition = new FragmentTransition(transitionParams);
        transition.setOptions(FragmentTransition.TransitionOption.REMOVE_LAST_NESTED_FRAGMENT_FOR_DESTINATION_CONTAINER);
        CoreUtils.disposeQuietly(roomController);

        EventBus.getDefault().post(transition);
    }

    /**
     * The end-explanation screen formats learn_flashcard_partner_leave_title with the partner's
     * name to build its title.
     */
    public void navigateToEndExplanation() {
        String partnerName = fragmentData.getPartner().getName();
        long partnerAvatarId = fragmentData.getPartner().getAvatarId();
        navigateToNested(
                LWSEndExplanationFragment.class,
                LWSEndExplanationFragment.createData(R.string.learn_flashcard_partner_leave_title, partnerAvatarId, partnerName)
        );
    }

    /**
     * Takes the room's client out of roomController before a transition, so leaving this screen
     * does not close the socket that the next screen keeps using.
     */
    public final ClientHolder clientHolder = new ClientHolder();

    public final class ClientHolder {
        /**
         * CompositeDisposable.delete removes the client without disposing it. The null check
         * covers the case where no client was given and the case after onDestroyView has cleared
         * the controller.
         */
        public void hold(TrainingSocket client) {
            if (roomController != null) {
                roomController.delete(client);
            }
        }
    }

}
