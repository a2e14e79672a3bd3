/*
 * Runs the waiting screen before a two-player flashcard session. When repository data arrives, it
 * shows the partner's avatar with a countdown and wires socket listeners for progress, training
 * abort, disconnect and errors. When the countdown ends, the room owner rewinds progress to the
 * first question and sends it, and the fragment moves to the learning screen, handing over the
 * same client. With no client it goes straight to an end screen for a departed partner, while
 * handleError reports a problem and tears down. The subscription composite owns the client until
 * the handover removes it.
 */
package pl.obsalix.omnibus.container.flashcard.partner;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import app.analytics.ScreenCode;
import events.EventBusPoster;
import app.flashcard.callbacks.LwsCallbackConsumer;
import app.flashcard.callbacks.LwsErrorConsumer;
import app.flashcard.callbacks.LwsInvitationConsumer;
import app.flashcard.callbacks.LwsPreGameConsumer;
import app.common.CoreUtils;
import app.content.AppRepository;
import app.databinding.ProfileAvatarBinding;
import errors.ErrorReporter;
import app.ui.handlers.FragmentData;
import app.ui.handlers.NestedFragment;
import lombok.Data;
import org.greenrobot.eventbus.EventBus;
import app.ui.event.FragmentTransition;
import app.socket.EventListenerRegistry;
import app.socket.TrainingSocket;

import org.parceler.Parcel;

import socket.queue.LWSProgressQueueMessage;
import pl.obsalix.omnibus.R;
import pl.obsalix.omnibus.SubjectConstants;
import pl.obsalix.omnibus.container.flashcard.ErrorHandlingConsumer;
import pl.obsalix.omnibus.container.flashcard.LearnFlashcardFragment;
import pl.obsalix.omnibus.container.flashcard.settings.LearnFlashcardSettings;
import pl.obsalix.omnibus.container.learn.LearnContainerFragment;
import pl.obsalix.omnibus.container.view.CountDownableImageView;
import pl.obsalix.omnibus.event.TransitionParams;
import pl.obsalix.omnibus.model.socketio.learning.model.LWSUser;

public class LWSPreGameWaitFragment extends NestedFragment<LWSPreGameWaitFragment.LWSPreGameWaitFragmentData> implements CountDownableImageView.CountDownListener {

    @Parcel
    @Data
    public static class LWSPreGameWaitFragmentData implements FragmentData {
        public LearnFlashcardSettings settings;
        /**
         * Marked transient, so the Parcelable wrapper does not carry this field. A fragment
         * restored from a parcel has a null client, and onBusData then takes the partner-left
         * path.
         */
        public transient TrainingSocket client;
        public String roomId;
    }

    public ProfileAvatarBinding binding;

    /**
     * Holds the client and the listener chain. It is null when no client was given and is reset to
     * null in onDestroyView.
     */
    public io.reactivex.disposables.CompositeDisposable subscription;
    /**
     * Set by onFinish. startFlashcardLearning does nothing until this is true.
     */
    public boolean countdownFinished;

    @Override
    public final void onFinish() {
        countdownFinished = true;
        // Only the room owner rewinds and sends progress; a non-owner goes straight to the
        // transition attempt.
        if (fragmentData.settings.isAmIOwnerLWSRoom()) {
            fragmentData.settings.getProgress().moveToFirstQuestion();
            fragmentData.client.sendProgress(fragmentData.roomId, fragmentData.settings.getProgress());
        }
        // This call may return early if progress is still missing, and then a later call has to
        // perform the transition.
        startFlashcardLearning();
    }

    @Override
    public final View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        // Reset on each view creation, so a recreated view waits for its own countdown.
        countdownFinished = false;
        postEmptyMessage();
        if (fragmentData.client != null) {
            // The composite is built around the client, so disposing it also disposes the client
            // unless the client was removed first.
            subscription = new io.reactivex.disposables.CompositeDisposable(fragmentData.client);
        }
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_lws_pre_game_wait, container, false, null);
        EventBus.getDefault().register(this);
        return binding.getRoot();
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        CoreUtils.disposeQuietly(subscription);
        subscription = null;
        // Cleared before binding is nulled, because the countdown's disposables are reachable only
        // through the binding.
        binding.countdownImage.disposables.clear();
        binding = null;
        EventBus.getDefault().unregister(this);
    }

    @Override
    public final void onBusData(final AppRepository repository) {
        if (fragmentData.client == null) {
            // A missing client, as after restoring from a parcel, leaves no session to wait for,
            // so the partner-left screen is shown instead.
            showPartnerLeft(fragmentData.settings.getPartner());
        } else {
            LWSUser partner = fragmentData.settings.getPartner();
            binding.countdownImage.setImageId(partner.getAvatarId());
            // The countdown reports back to onFinish on this fragment.
            binding.countdownImage.startCountdown(SubjectConstants.RETRY_DELAY_MS, this);
            final io.reactivex.disposables.CompositeDisposable disposable = new io.reactivex.disposables.CompositeDisposable();
            // The listener composite is a child of subscription, so disposing subscription also
            // ends every listener wired below.
            subscription.add(disposable);
            final EventListenerRegistry registry = EventListenerRegistry.create(fragmentData.client);
            final LwsPreGameConsumer progressConsumer = new LwsPreGameConsumer(this, disposable, 0);
            // Progress messages are registered directly in the listeners map keyed by message
            // class, while the other handlers use the registry's add methods.
            registry.listeners.put(LWSProgressQueueMessage.class, new EventListenerRegistry.TypedListener<>(progressConsumer));
            registry.addTrainingAbortListener(new LwsInvitationConsumer(0, this, partner));
            registry.addDisconnectListener(new ErrorHandlingConsumer(this, 1)::accept);
            registry.addErrorListener(new LwsErrorConsumer());
            registry.onLoopErrorListener = new LwsCallbackConsumer(this, 1)::accept;
            // The disposable returned by build() is kept in the child composite so teardown can
            // stop the wired listeners.
            disposable.add(registry.build());
        }
    }

    public final void startFlashcardLearning() {
        if (!countdownFinished) {
            return;
        }
        // Both the countdown end and a progress object in the settings are required; if either is
        // missing, the screen keeps waiting.
        if (fragmentData.settings.getProgress() == null) {
            return;
        }
        // the client is taken out before disposing, so the learning screen can keep using it
        subscription.delete(fragmentData.client);
        subscription.dispose();
        final LearnFlashcardFragment.FlashcardFragmentFragmentData flashcardData = LearnFlashcardFragment.createData(fragmentData.roomId, fragmentData.getSettings(), fragmentData.client);
        final TransitionParams params = new TransitionParams(LearnContainerFragment.class);
        params.setNestedClass(LearnFlashcardFragment.class);
        params.setFragmentDataForNested(flashcardData);
        final FragmentTransition transition = new FragmentTransition(params);
        transition.setOptions(FragmentTransition.TransitionOption.REMOVE_LAST_NESTED_FRAGMENT_FOR_DESTINATION_CONTAINER);
        EventBus.getDefault().post(transition);
    }

    public final void showPartnerLeft(final LWSUser partner) {
        // Tears down the socket subscription and the countdown before navigating away from this
        // screen.
        CoreUtils.disposeQuietly(subscription);
        binding.countdownImage.disposables.clear();
        final String partnerName = partner.getName();
        // The end screen gets a fixed partner-leave title plus the partner's avatar id and name.
        final LWSEndExplanationFragment.LWSEndExplanationFragmentData data = LWSEndExplanationFragment.createData(R.string.learn_flashcard_partner_leave_title, partner.getAvatarId(), partnerName);
        final TransitionParams params = new TransitionParams();
        params.setContainerClass(LearnContainerFragment.class);
        params.setNestedClass(LWSEndExplanationFragment.class);
        params.setFragmentDataForNested(data);
        final FragmentTransition transition = new FragmentTransition(params);
        transition.setOptions(FragmentTransition.TransitionOption.REMOVE_LAST_NESTED_FRAGMENT_FOR_DESTINATION_CONTAINER);
        EventBus.getDefault().post(transition);
    }

    public final void handleError(Throwable e) {
        // A null throwable skips the error message but still runs the teardown and the event post.
        if (e != null) {
            ErrorReporter.show(requireContext(), e);
        }
        CoreUtils.disposeQuietly(subscription);
        binding.countdownImage.disposables.clear();
        EventBusPoster.post(EventBus.getDefault());
    }

    @Override
    public final ScreenCode getScreenView() {
        return ScreenCode.FLASHCARD;
    }

}
