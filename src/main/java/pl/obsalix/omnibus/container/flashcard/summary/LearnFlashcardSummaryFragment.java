/*
 * Shows the outcome of a flashcard round: the cards in a list, how many were learned and how many
 * were not, and in partner modes buttons to learn again. Its data object carries the settings, the
 * elapsed time, a room id and an optional live learning client. onCreateView builds the view, the
 * card list and the disposables bag. onRepositoryReady uses all three to send the solution and
 * update the partner's last learning time, and onStart adds socket listeners to that bag.
 * onDestroyView releases them. Back presses return to the source container or to the set's start
 * screen.
 */
package pl.obsalix.omnibus.container.flashcard.summary;

import app.callbacks.MultiCallback;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import io.reactivex.Single;
import io.reactivex.Observable;
import io.reactivex.Single;

import io.reactivex.Single;

import app.ui.handlers.DispatchingClickListener;
import base.ButtonClickListener;
import base.ContainerFragment;
import pl.obsalix.omnibus.DataFragment;
import app.ui.handlers.NestedFragment;
import app.analytics.ScreenCode;
import app.ui.handlers.FragmentData;

import app.databinding.MainNavigationBinding;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import com.google.android.material.snackbar.Snackbar;

import androidx.core.content.ContextCompat;

import app.content.AppRepository;
import data.SolutionSaveAction;

import ui.decor.PaddedDividerDecoration;

import io.reactivex.disposables.CompositeDisposable;

import app.ui.event.ContainerHolder;
import app.ui.event.FragmentTransition;

import java.util.ArrayList;
import java.util.Objects;

import brataren.SessionManager;

import app.flashcard.callbacks.LwsEventConsumer;
import app.flashcard.callbacks.LwsCallbackConsumer;
import app.flashcard.callbacks.FragmentCallbackConsumer;

import io.reactivex.android.schedulers.AndroidSchedulers;

import io.reactivex.internal.observers.ConsumerSingleObserver;

import org.greenrobot.eventbus.ThreadMode;
import org.parceler.Parcel;

import app.network.DataObject;

import pl.obsalix.omnibus.R;
import pl.obsalix.omnibus.container.elaboration.SessionEndHandler;
import pl.obsalix.omnibus.container.flashcard.LearnFlashcardStartFragment;
import pl.obsalix.omnibus.container.flashcard.ResponseMapper;
import pl.obsalix.omnibus.container.flashcard.partner.LWSEndExplanationFragment;
import pl.obsalix.omnibus.container.flashcard.settings.LearnFlashcardSettings;
import pl.obsalix.omnibus.container.learn.LearnContainerFragment;
import pl.obsalix.omnibus.event.TransitionParams;
import pl.obsalix.omnibus.model.api.ApiException;
import pl.obsalix.omnibus.model.api.pojo.flashcardsset.Flashcard;
import pl.obsalix.omnibus.model.dao.friend.Friend;
import pl.obsalix.omnibus.model.socketio.learning.model.LWSProgress;
import pl.obsalix.omnibus.model.socketio.learning.model.LWSUser;

import friends.dao.FriendDao;

import app.model.response.FlashcardAnswerPair;

import io.reactivex.schedulers.Schedulers;

import sections.Section;

import socket.LearningClient;
import app.socket.EventListenerRegistry;

import socket.queue.LWSRestartQueueMessage;
import socket.queue.DisconnectQueueMessage;

import app.flashcards.FlashcardsSetSolution;

import app.learn.SummaryScrollListener;
import app.learn.QuizSummaryAdapter;
import summaryui.SocketEventCallback;
import app.learn.SummaryResultConsumer;
import summaryui.SummaryClickListener;
import app.learn.ErrorConsumer;

import app.common.Optional;
import util.Navigator;
import utils.Utils;

public class LearnFlashcardSummaryFragment extends NestedFragment<LearnFlashcardSummaryFragment.FlashcardSummaryFragmentData> {

    public static final int INITIAL_VALUE = 0;
    public static final int ID = 0;
    /**
     * Owns the subscriptions tied to the view: the client, the API request and the listener bag.
     * It is created in onCreateView and disposed by onDestroyView, onBackPressed and
     * showPartnerLeftScreen.
     */
    public CompositeDisposable disposables;
    public MainNavigationBinding binding;
    /**
     * Cards of the finished round. The adapter, the counts, the submitted solution and the restart
     * progress all read this list.
     */
    public ArrayList<Flashcard> flashcards;
    public AppRepository repository;
    /**
     * Reset to false in onCreateView and set to true by leave.
     */
    public boolean leaving;
    /** Set on the first scroll of the card list, which dismisses the guest snackbar. */
    public boolean initialized;
    /**
     * Container that opened this flow, taken from the sticky ContainerHolder event; it stays null
     * if no such event was posted.
     */
    public ContainerFragment sourceContainer;
    /**
     * Holds the guest snackbar, or stays empty for a logged-in user, so that onDestroyView can
     * dismiss it.
     */
    public Optional<Snackbar> snackbarHolder = (Optional<Snackbar>) Optional.EMPTY;
    /** Bag holding the socket listeners built by the latest onStart. */
    private CompositeDisposable listenerBag;

    /**
     * Needs binding, flashcards and disposables from onCreateView, since it reads and adds to all
     * three.
     */
    @Override
    public final void onRepositoryReady(AppRepository repository) {
        this.repository = repository;
        // Guests get a snackbar with LENGTH_INDEFINITE, so it stays up until something dismisses
        // it; onDestroyView does so when the view goes.
        if (!SessionManager.instance.isLoggedIn()) {
            final Snackbar snackbar = Snackbar.make(binding.fragmentContainer, getString(R.string.flashcard_summary_snackbar_title), Snackbar.LENGTH_INDEFINITE);
            snackbar.getView().setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.buttonBackground));
            snackbar.setAction(getString(R.string.flashcard_summary_snackbar_button), new DispatchingClickListener(this, 3));
            snackbarHolder = new Optional<>(snackbar);
            snackbar.show();
        }

        // Skipped only for a partner game with no live client; single-player rounds and connected
        // partner rounds both go on.
        if (!fragmentData.getSettings().isLWSGame() || fragmentData.client != null) {

            // build the solution and send it to the api
            final long elapsedSeconds = fragmentData.getElapsedSeconds();
            final int size = flashcards.size();
            // One answer pair per card, in list order, marking whether it was learned; for example
            // 10 cards with 7 learned give 10 pairs, 7 of them true.
            final FlashcardAnswerPair[] flashcardResults = new FlashcardAnswerPair[size];
            for (int i = 0; i < size; i++) {
                final Flashcard flashcard = flashcards.get(i);
                flashcardResults[i] = new FlashcardAnswerPair(flashcard.getId(), flashcard.isLearned());
            }
            final FlashcardsSetSolution solution = new FlashcardsSetSolution(elapsedSeconds, flashcardResults);
            // Only the room owner submits the solution; partnerId stays null when the settings
            // hold no partner.
            if (fragmentData.getSettings().isAmIOwnerLWSRoom()) {
                final Long partnerId;
                if (fragmentData.getSettings().getPartner() != null) {
                    partnerId = fragmentData.getSettings().getPartner().getId();
                } else {
                    partnerId = null;
                }
                final long id = fragmentData.getSettings().getFlashcardSetId();
                final Single request = ApiException.toSingle(repository.api.apiService.setFlashcardsSetSolution(id, new DataObject<>(solution), partnerId));
                // On success the solution is also saved through SolutionSaveAction. The response
                // is then mapped, the network work runs on the io scheduler, and results come back
                // on the main thread.
                final Single withSave = request.doOnSuccess(new SolutionSaveAction(repository, id, solution));
                final Single single = withSave.map(new ResponseMapper(2))
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread()); // main thread
                final SummaryResultConsumer onSuccess = new SummaryResultConsumer(this, 0);
                final MultiCallback onError = new MultiCallback(this, 1); // response on error
                // The observer is added to disposables, so destroying the view or backing out
                // cancels a pending request together with its callbacks.
                final ConsumerSingleObserver observer = new ConsumerSingleObserver<>(onSuccess, onError);
                single.subscribe(observer);
                disposables.add(observer);
            }

            // change last learning together unix time
            if (!fragmentData.getSettings().isModeSinglePlayer()) {
                // Only a logged-in user's stored friend record for the partner is touched: it gets
                // the current unix time and is written back. A partner that is not found is
                // skipped.
                if (SessionManager.instance.isLoggedIn()) {
                    final long id = fragmentData.getSettings().getPartner().getId();
                    final Friend friend = (Friend) repository.friendDao.findOne(new FriendDao.QueryParams(id));
                    if (friend != null) {
                        friend.lastLearningTogetherUnixTime = Utils.unixTime();
                        repository.friendDao.put(friend, true);
                    }
                }
            }
        }
    }

    /**
     * Per-view state is rebuilt here; disposables must be created anew because onDestroyView sets
     * it to null.
     */
    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup group, Bundle savedInstanceState) {
        super.onCreateView(inflater, group, savedInstanceState);
        leaving = false;
        disposables = new CompositeDisposable();
        final LearningClient client = fragmentData.client;
        if (client != null) {
            // The client joins disposables, so disposing them (view destroyed, back press, partner
            // left) disposes the socket client as well.
            disposables.add(client);
        }
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_learn_flashcard_summary, group, false, null);

        binding.titleText.setText(R.string.learn_flashcard_summary_last_score_toolbar_title);
        binding.closeIcon.setOnClickListener(new SummaryClickListener(1));

        // A list copy of the settings' map values, so cards appear in that map's iteration order.
        flashcards = new ArrayList<>(fragmentData.settings.getFlashcardsAll().values());
        final Context context = getContext();
        Objects.requireNonNull(context);
        // Vertical (1) list, not reversed.
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(binding.recyclerView.getContext(), 1, false));
        binding.recyclerView.addItemDecoration(new PaddedDividerDecoration(context));
        binding.recyclerView.setAdapter(new QuizSummaryAdapter(context, flashcards));
        binding.recyclerView.addOnScrollListener(new SummaryScrollListener(this));
        // Every card lands in exactly one count, so known plus unknown equals the card count; for
        // example 10 cards with 7 learned show 7 and 3.
        int flashcardKnown = 0;
        int flashcardUnknown = 0;
        final ArrayList<Flashcard> list = flashcards;
        for (final Flashcard flashcard : list) {
            if (flashcard.isLearned()) {
                ++flashcardKnown;
            } else {
                ++flashcardUnknown;
            }
        }
        binding.summaryView.setMode(fragmentData.getSettings().getMode());
        binding.summaryView.binding.correctAnswers.setText(String.valueOf(flashcardKnown));
        binding.summaryView.binding.wrongAnswers.setText(String.valueOf(flashcardUnknown));
        // Single player hides the whole repeat section. Other modes get the
        // student or teacher text, or empty text for any other mode.
        if (fragmentData.getSettings().isModeSinglePlayer()) {
            binding.rootLayout.setVisibility(View.GONE);
        } else {
            String memo = "";
            if (fragmentData.getSettings().isModeStudent()) {
                memo = getString(R.string.flashcard_summary_repeat_unlearned_for_student);
            } else if (fragmentData.getSettings().isModeTeacher()) {
                memo = getString(R.string.flashcard_summary_repeat_unlearned_for_teacher);
            }
            binding.subtitleText.setText(memo);
            if (fragmentData.getSettings().isModeSinglePlayer()) {
                binding.repeatUnlearnedContainer.setVisibility(View.GONE);
            } else {
                // Repeating unlearned cards is offered only while at least one
                // card is unlearned.
                binding.repeatUnlearnedContainer.setVisibility(allFlashcardsLearned() ? View.GONE : View.VISIBLE);
            }
            binding.primaryButton.setOnClickListener(new ButtonClickListener(this, 1));
            binding.secondaryButton.setOnClickListener(new com.google.android.material.search.b_2(this, 3));
        }
        // Paired with the unregister in onDestroyView; because ContainerHolder is sticky, a holder
        // posted earlier is delivered at once.
        EventBus.getDefault().register(this);
        return binding.getRoot();
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        if (snackbarHolder.value != null) {
            final Snackbar snackbar = snackbarHolder.value;
            if (snackbar.isShown()) {
                snackbar.dismiss();
            }
        }
        // Disposing cancels the request and the listeners and disposes the client. Fields are then
        // nulled so nothing keeps the old view alive.
        Utils.dispose(disposables);
        disposables = null;
        binding = null;
        flashcards = null;
        EventBus.getDefault().unregister(this);
    }

    /**
     * Sticky and on the main thread, so the last posted ContainerHolder arrives even if it was
     * posted before this fragment registered.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onEvent(final ContainerHolder event) {
        sourceContainer = event.container;
    }

    /**
     * Runs on every start. RxJava's CompositeDisposable.remove also disposes the bag it removes,
     * so the previous listeners are detached before new ones are built and they never pile up.
     */
    @Override
    public final void onStart() {
        super.onStart();
        if (((FlashcardSummaryFragmentData) fragmentData).client != null) {
            if (listenerBag != null) {
                disposables.remove(listenerBag);
            }
            final CompositeDisposable bkg = new CompositeDisposable();
            listenerBag = bkg;
            disposables.add(bkg);
            // The registry wraps the client. Start, disconnect, restart, generic event, abort and
            // loop-error handlers are attached, each wrapper holding this fragment where it is
            // given one.
            final EventListenerRegistry builder = EventListenerRegistry.create((app.socket.TrainingSocket) ((FlashcardSummaryFragmentData) fragmentData).client);
            builder.withStartHandler(new FragmentCallbackConsumer(this, 2));
            final LwsCallbackConsumer updateHandler = new LwsCallbackConsumer(this, 2);
            builder.listeners.put(DisconnectQueueMessage.class, new EventListenerRegistry.TypedListener<>(updateHandler));
            final LwsEventConsumer statusHandler = new LwsEventConsumer(this, 1);
            builder.listeners.put(LWSRestartQueueMessage.class, new EventListenerRegistry.TypedListener<>(statusHandler));
            builder.withEventCallback(new SocketEventCallback(0));
            builder.addTrainingAbortListener(new SessionEndHandler(this, 2));
            builder.onLoopErrorListener = new ErrorConsumer(this, 0);
            // build() returns the registration as a disposable; kept in the bag, it is released by
            // the next onStart or by view teardown.
            bkg.add(builder.build());
        }
    }

    /**
     * Disposes everything first, which ends the socket session. Then it navigates and always
     * reports the press as handled.
     */
    @Override
    public final boolean onBackPressed() {
        Utils.dispose(disposables);
        final ContainerFragment source = this.sourceContainer;
        if (source != null) {
            final Class<?> sourceClass = source.getClass();
            // this fragment must be hosted by a container
            if (!(getParentFragment() instanceof ContainerFragment)) {
                throw new DataFragment.MissingParentException();
            }
            final ContainerFragment parent = (ContainerFragment) getParentFragment();
            // A different container started this flow, so go back to it. The sticky holder is
            // removed so the next summary does not receive a stale source.
            if (sourceClass != parent.getClass()) {
                EventBus.getDefault().removeStickyEvent(ContainerHolder.class);
                Navigator.goTo(null, sourceContainer.getClass(), null, FragmentTransition.TransitionOption.REMOVE_SOURCE_CONTAINER);
                return true;
            }
        }
        // Taken when no source is recorded or the source is the current parent: the start screen
        // is rebuilt from the same set id and class context inside the learn container.
        Navigator.replace(LearnFlashcardStartFragment.class, LearnContainerFragment.class, LearnFlashcardStartFragment.buildData(fragmentData.getSettings().getFlashcardSetId(), fragmentData.getSettings().getClassContext()));
        return true;
    }

    /** Next round with all cards. */
    public final void onNextClick() {
        learnAgain(false);
    }

    /**
     * A new round of the set with the same partner and room; skipCompleted leaves out the cards
     * already learned. The room owner restarts the room (training.restart, which the server sends
     * to both members); the partner asks the owner for it (training.restart.request).
     */
    public final void learnAgain(boolean skipCompleted) {
        // Without a live client there is no room to restart, so the call does nothing.
        final app.socket.TrainingSocket client = (app.socket.TrainingSocket) fragmentData.client;
        if (client == null) {
            return;
        }
        if (fragmentData.getSettings().isAmIOwnerLWSRoom()) {
            // The owner sends a copy of the card list along with the skip flag as progress.
            client.sendRestart(fragmentData.roomId, new LWSProgress(new ArrayList<>(flashcards), skipCompleted));
        } else {
            client.client.socket.emit("training.restart.request", fragmentData.roomId, skipCompleted);
        }
    }

    /**
     * Leaves the summary (Disconnect, or the connection was lost): the socket session ends and
     * the screen goes back as on a back press.
     */
    public final void leave() {
        // leaving is set before onBackPressed disposes the client and navigates away.
        leaving = true;
        onBackPressed();
    }

    /**
     * Checks every card, even after an unlearned one turns up. An empty list counts as all
     * learned, which hides the repeat-unlearned option.
     */
    public final boolean allFlashcardsLearned() {
        boolean allScoreHere = true;
        for (final Flashcard f : flashcards) {
            if (!f.isLearned()) {
                allScoreHere = false;
            }
        }
        return allScoreHere;
    }

    /**
     * Disposes the client and listeners, then posts a transition to the learn container showing
     * the partner-left explanation with the partner's name and avatar. The last nested fragment
     * there is replaced. A partner must be present in the settings.
     */
    public final void showPartnerLeftScreen() {
        Utils.dispose(disposables);
        final LWSUser partner = fragmentData.getSettings().getPartner();
        final String name = partner.getName();
        final LWSEndExplanationFragment.LWSEndExplanationFragmentData explanationFragmentData = LWSEndExplanationFragment.createData(R.string.learn_flashcard_partner_leave_title, partner.getAvatarId(), name);
        final TransitionParams transitionParams = new TransitionParams();
        transitionParams.setContainerClass(LearnContainerFragment.class);
        transitionParams.setNestedClass(LWSEndExplanationFragment.class);
        transitionParams.setFragmentDataForNested(explanationFragmentData);
        final FragmentTransition actionUpdateContainer = new FragmentTransition(transitionParams);
        actionUpdateContainer.setOptions(FragmentTransition.TransitionOption.REMOVE_LAST_NESTED_FRAGMENT_FOR_DESTINATION_CONTAINER);
        EventBus.getDefault().post(actionUpdateContainer);
    }

    @Override
    public final Section getSection() {
        return Section.FLASHCARD;
    }

    /**
     * Parceler generates the parcel wrapper for this class. client is transient and is not part of
     * that wrapper, so it is lost whenever the data is parcelled.
     */
    @Parcel
    public static class FlashcardSummaryFragmentData implements FragmentData {
        public LearnFlashcardSettings settings;
        public long elapsedSeconds;
        public String roomId;
        public transient LearningClient client;

        @Override
        public String toString() {
            final StringBuilder builder = android.support.v4.media.c_2.b("LearnFlashcardSummaryFragment.FlashcardSummaryFragmentData(");
            builder.append("settings="); builder.append(getSettings());
            builder.append(", roomId="); builder.append(getRoomId());
            builder.append(", client="); builder.append(getClient());
            builder.append(", elapsedSeconds="); builder.append(getElapsedSeconds());
            builder.append(")");
            return builder.toString();
        }

        /**
         * Compares elapsed seconds, settings and room id; client is ignored, and hashCode uses the
         * same three fields so equal objects hash alike.
         */
        @Override
        public boolean equals(final Object o) {
            if (o == this) return true;
            if (!(o instanceof FlashcardSummaryFragmentData)) return false;
            final FlashcardSummaryFragmentData data = (FlashcardSummaryFragmentData) o;
            // canEqual lets a subclass refuse equality with this class, which keeps equals
            // symmetric.
            if (!data.canEqual(this)) return false;
            if (this.getElapsedSeconds() != data.getElapsedSeconds()) return false;
            final Object this$settings = this.getSettings();
            final Object other$settings = data.getSettings();
            if (this$settings == null ? other$settings != null : !this$settings.equals(other$settings))
                return false;
            final Object this$roomId = this.getRoomId();
            final Object other$roomId = data.getRoomId();
            if (this$roomId == null ? other$roomId != null : !this$roomId.equals(other$roomId))
                return false;
            return true;
        }

        public boolean canEqual(final Object other) {
            return other instanceof FlashcardSummaryFragmentData;
        }

        @Override
        public int hashCode() {
            int result = 1;
            final long $elapsedSeconds = this.getElapsedSeconds();
            // The 64-bit seconds are folded into 32 bits by XOR of the high and low halves; 43
            // marks a null field. For example, 90 seconds has a zero high half, so result becomes
            // 1*59+90=149.
            result = result * 59 + (int) ($elapsedSeconds >>> 32 ^ $elapsedSeconds);
            final Object $settings = this.getSettings();
            result = result * 59 + (($settings == null) ? 43 : $settings.hashCode());
            final Object $roomId = this.getRoomId();
            result = result * 59 + (($roomId == null) ? 43 : $roomId.hashCode());
            return result;
        }

        public LearnFlashcardSettings getSettings() {
            return this.settings;
        }

        public long getElapsedSeconds() {
            return this.elapsedSeconds;
        }

        public String getRoomId() {
            return this.roomId;
        }

        public LearningClient getClient() {
            return this.client;
        }

        public void setSettings(final LearnFlashcardSettings settings) {
            this.settings = settings;
        }

        public void setElapsedSeconds(final long elapsedSeconds) {
            this.elapsedSeconds = elapsedSeconds;
        }

        public void setRoomId(final String roomId) {
            this.roomId = roomId;
        }

        public void setClient(final LearningClient client) {
            this.client = client;
        }
    }

    @Override
    public ScreenCode getScreenView() {
        return ScreenCode.FLASHCARD;
    }
}
