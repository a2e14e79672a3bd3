package pl.obsalix.omnibus.container.flashcard;

import android.os.Bundle;
import android.os.SystemClock;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import app.analytics.ScreenCode;
import app.databinding.FlashcardQuizBinding;
import app.socket.EventListenerRegistry;
import app.socket.TrainingSocket;
import app.ui.event.FragmentTransition;
import app.ui.handlers.FragmentData;
import app.ui.handlers.NestedFragment;

import brataren.SessionManager;
import brataren.TutorialType;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import lombok.Data;

import org.greenrobot.eventbus.EventBus;
import org.parceler.Parcel;

import pl.obsalix.omnibus.R;
import pl.obsalix.omnibus.container.flashcard.partner.LWSEndExplanationFragment;
import pl.obsalix.omnibus.container.flashcard.settings.LearnFlashcardSettings;
import pl.obsalix.omnibus.container.learn.LearnContainerFragment;
import pl.obsalix.omnibus.container.learn.setbreak.CommonBreakFragment;
import pl.obsalix.omnibus.event.TransitionParams;
import pl.obsalix.omnibus.model.api.pojo.flashcardsset.Flashcard;
import pl.obsalix.omnibus.model.socketio.learning.model.LWSProgress;
import pl.obsalix.omnibus.model.socketio.learning.model.LWSUser;
import pl.obsalix.omnibus.traffic.Traffic;

import socket.queue.LWSAnswerRequestQueueMessage;
import socket.queue.LWSProgressQueueMessage;

import types.BreakType;

import util.ListenerUtils;

/**
 * The flashcard play screen: the cards still to solve lie in an OmnibusSwipeStack. A tap turns the
 * top card over; a swipe to the right marks it learned, to the left not learned. When the stack is
 * empty, the stack itself opens the summary. The answers are kept in the settings' progress and on
 * the cards of the settings, which the summary reads. Learning together, the teacher swipes and
 * the student's cards follow: the room owner keeps the progress and sends it (training.progress);
 * a teacher who does not own the room asks the owner to record each answer
 * (training.answer.request).
 */
public class LearnFlashcardFragment extends NestedFragment<LearnFlashcardFragment.FlashcardFragmentFragmentData>
        implements OmnibusSwipeStack.SwipeListener, OmnibusSwipeStack.SwipeProgressListener {
    /** How long a card takes to turn over. */
    public static final long FLIP_DURATION_MS = 300L;
    /** The single-player instruction is shown again after this many days. */
    public static final long INSTRUCTION_INTERVAL_DAYS = 30L;

    public FlashcardQuizBinding viewBinding;
    public Views binding;
    public FlashcardAdapter adapter;
    /** The cards of this round, in the order they are asked. */
    public List<Flashcard> flashcards;
    public CompositeDisposable disposable;
    /** Set once the learning-together session is over; later socket messages are ignored. */
    public boolean sessionClosed;
    public ClientListener clientListener;

    public static FlashcardFragmentFragmentData createData(String roomId, LearnFlashcardSettings settings, TrainingSocket client) {
        FlashcardFragmentFragmentData data = new FlashcardFragmentFragmentData();
        data.setRoomId(roomId);
        data.setSettings(settings);
        data.setClient(client);
        return data;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        disposable = new CompositeDisposable();
        clientListener = new ClientListener();
        viewBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_flashcard, container, false, null);
        binding = new Views(viewBinding);

        final LearnFlashcardSettings settings = fragmentData.getSettings();
        final LWSProgress progress = settings.getProgress();
        // The round's cards are taken once: back from the break screen, the answered ones stay in
        // the list that flashcardIndex counts.
        if (flashcards == null) {
            flashcards = progress.getFlashcardsToSolve(settings.getFlashcardsAll());
        }
        if (progress.getState() == LWSProgress.READY) {
            progress.moveToFirstQuestion();
        }
        if (fragmentData.getStartTimestamp() == 0L) {
            fragmentData.setStartTimestamp(SystemClock.elapsedRealtime());
        }

        final boolean studentInGame = settings.isLWSGame() && settings.isModeStudent();
        adapter = new FlashcardAdapter(requireContext(), getViewLifecycleOwner(), flashcards, settings,
                new VisibilityUpdateTask(this), !studentInGame,
                settings.isShowBackOfFlashcard() != fragmentData.isReversed());
        adapter.lwsUser = settings.getPartner();
        binding.swipeStack.setListener(this);
        binding.swipeStack.setSwipeProgressListener(this);
        binding.swipeStack.setOnNotAllowSwipeToastMessage(getString(R.string.flashcard_swipe_not_allowed_for_student));
        binding.swipeStack.setAdapter(adapter);
        // The cards already solved in this round are not dealt again.
        binding.swipeStack.adapterIndex = Math.min(fragmentData.getFlashcardIndex(), flashcards.size());

        viewBinding.quizProgress.setMaxQuestions(flashcards.size());
        refreshState();
        binding.fab.setOnClickListener(v -> reverseCards());
        if (settings.isModeStudent()) {
            binding.fab.hide();
        }
        showInstructionIfNeeded();
        if (settings.isLWSGame() && fragmentData.getClient() != null && !sessionClosed) {
            listenToPartner();
        }
        return viewBinding.getRoot();
    }

    /**
     * Learning together: the partner's next message about the card on top. The consumers end the
     * subscription on an answer, so each card gets a new one (onCardAnswered).
     */
    public final void listenToPartner() {
        final CompositeDisposable subscription = new CompositeDisposable();
        disposable.add(subscription);
        clientListener.registration = subscription;
        final EventListenerRegistry registry = EventListenerRegistry.create(fragmentData.getClient());
        registry.listeners.put(LWSProgressQueueMessage.class, new EventListenerRegistry.TypedListener<>(new MultiActionConsumer(0, this, subscription)));
        registry.listeners.put(LWSAnswerRequestQueueMessage.class, new EventListenerRegistry.TypedListener<>(new ResultConsumer(0, this, subscription)));
        registry.addTrainingAbortListener(message -> showPartnerLeft());
        registry.addDisconnectListener(new LwsErrorConsumer(this, subscription)::accept);
        registry.onLoopErrorListener = new ErrorHandlingConsumer(this, 0)::accept;
        subscription.add(registry.build());
    }

    /**
     * The partner left the room (training.abort): the session ends with the explanation screen.
     */
    public final void showPartnerLeft() {
        sessionClosed = true;
        ListenerUtils.release(clientListener);
        final LWSUser partner = fragmentData.getSettings().getPartner();
        final TransitionParams params = new TransitionParams(LearnContainerFragment.class);
        params.setNestedClass(LWSEndExplanationFragment.class);
        params.setFragmentDataForNested(LWSEndExplanationFragment.createData(R.string.learn_flashcard_partner_leave_title, partner.getAvatarId(), partner.getName()));
        final FragmentTransition transition = new FragmentTransition(params);
        transition.setOptions(FragmentTransition.TransitionOption.REMOVE_LAST_NESTED_FRAGMENT_FOR_DESTINATION_CONTAINER);
        EventBus.getDefault().post(transition);
    }

    /**
     * The instruction of the game's mode (single player, teacher or student) comes once per game,
     * and only when it was not shown in the last INSTRUCTION_INTERVAL_DAYS.
     */
    public final void showInstructionIfNeeded() {
        if (fragmentData.isHasInstructionShownForThisGame()) {
            return;
        }
        fragmentData.setHasInstructionShownForThisGame(true);
        final LearnFlashcardSettings settings = fragmentData.getSettings();
        final TutorialType tutorial = settings.isModeTeacher() ? TutorialType.LWS_TEACHER_TUTORIAL_DISPLAYED
                : settings.isModeStudent() ? TutorialType.LWS_STUDENT_TUTORIAL_DISPLAYED : TutorialType.FLASHCARD_TUTORIAL_DISPLAYED;
        final SessionManager session = SessionManager.instance;
        final long shownAt = session.getTutorialDisplayTime(tutorial);
        if (shownAt == 0L || TimeUnit.DAYS.convert(System.currentTimeMillis() - shownAt, TimeUnit.MILLISECONDS) > INSTRUCTION_INTERVAL_DAYS) {
            session.markTutorialDisplayed(tutorial);
            final NestedFragment instruction;
            if (settings.isModeTeacher()) {
                final LearnFlashcardInstructionTeacherModeFragment.LearnFlashcardInstructionTeacherModeFragmentData instructionData =
                        new LearnFlashcardInstructionTeacherModeFragment.LearnFlashcardInstructionTeacherModeFragmentData();
                instructionData.setMaxQuestion(flashcards.size());
                instruction = new LearnFlashcardInstructionTeacherModeFragment();
                instruction.setFragmentData(instructionData);
            } else if (settings.isModeStudent()) {
                final LearnFlashcardInstructionStudentModeFragment.LearnFlashcardInstructionStudentModeFragmentData instructionData =
                        new LearnFlashcardInstructionStudentModeFragment.LearnFlashcardInstructionStudentModeFragmentData();
                instructionData.setMaxQuestion(flashcards.size());
                instructionData.setPartnerName(settings.getPartner().getName());
                instruction = new LearnFlashcardInstructionStudentModeFragment();
                instruction.setFragmentData(instructionData);
            } else {
                final LearnFlashcardInstructionSinglePlayerFragment.LearnFlashcardInstructionSinglePlayerFragmentData instructionData =
                        new LearnFlashcardInstructionSinglePlayerFragment.LearnFlashcardInstructionSinglePlayerFragmentData();
                instructionData.setMaxQuestion(flashcards.size());
                instruction = new LearnFlashcardInstructionSinglePlayerFragment();
                instruction.setFragmentData(instructionData);
            }
            showNextFragment(instruction);
        }
    }

    /**
     * Shows the position of the card on top, counted from 1.
     */
    public final void refreshState() {
        if (viewBinding == null) {
            return;
        }
        viewBinding.quizProgress.setCurrentQuestion(Math.min(fragmentData.getFlashcardIndex() + 1, flashcards.size()));
    }

    /**
     * A tap on the top card turns it over.
     */
    public final void onCardClicked() {
        final View top = binding.swipeStack.getTopView();
        if (top != null) {
            animate(top, SystemClock.uptimeMillis(), FLIP_DURATION_MS);
        }
    }

    /**
     * Turns the card view over: the hidden side comes to the front. The turn starts at timestamp
     * (uptime clock) or at once when that time has passed.
     */
    public final void animate(View view, long timestamp, long duration) {
        final FlashcardAdapter.FlashcardViewHolder holder = (FlashcardAdapter.FlashcardViewHolder) view.getTag();
        if (holder == null) {
            return;
        }
        final long delay = Math.max(0L, timestamp - SystemClock.uptimeMillis());
        view.animate().rotationY(90f).setStartDelay(delay).setDuration(duration / 2).withEndAction(() -> {
            holder.flipper.showNext();
            final boolean frontShown = holder.flipCardFront.getVisibility() == View.VISIBLE;
            holder.flipCardFront.setVisibility(frontShown ? View.INVISIBLE : View.VISIBLE);
            holder.flipCardBack.setVisibility(frontShown ? View.VISIBLE : View.INVISIBLE);
            view.setRotationY(-90f);
            view.animate().rotationY(0f).setStartDelay(0L).setDuration(duration / 2).withEndAction(null);
        });
    }

    /**
     * The FAB turns the cards over: the top card now, the cards still to come when they are dealt.
     */
    public final void reverseCards() {
        Traffic.getInstance().sendEvent(Traffic.TrafficEvent.FLASHCARD_ROTATE);
        fragmentData.setReversed(!fragmentData.isReversed());
        fragmentData.setAlreadyReversedOnce(true);
        adapter.isMirrored = !adapter.isMirrored;
        onCardClicked();
    }

    /**
     * A swipe ended: right means the card is learned. The answer goes into the progress, which
     * moves on to the next card (or ends with the time taken after the last one); in a game with a
     * partner the room owner sends the progress to the room, and a teacher who does not own it asks
     * the owner to record the answer. The stack removes the card itself.
     */
    public final void onCardSwiped(boolean learned) {
        final int index = fragmentData.getFlashcardIndex();
        if (index >= flashcards.size()) {
            return;
        }
        final Flashcard flashcard = flashcards.get(index);
        flashcard.setLearned(learned);
        final LearnFlashcardSettings settings = fragmentData.getSettings();
        final LWSProgress progress = settings.getProgress();
        if (index + 1 < flashcards.size()) {
            progress.moveNext(flashcard, flashcards.get(index + 1));
        } else {
            progress.moveToLastQuestion(flashcard, SystemClock.elapsedRealtime() - fragmentData.getStartTimestamp());
        }
        fragmentData.setFlashcardIndex(index + 1);
        final TrainingSocket client = fragmentData.getClient();
        if (settings.isLWSGame() && client != null && !sessionClosed && settings.isAmIOwnerLWSRoom()) {
            client.sendProgress(fragmentData.getRoomId(), progress);
        } else if (settings.isLWSGame() && client != null && !sessionClosed) {
            client.client.socket.emit("training.answer.request", fragmentData.getRoomId(), flashcard.getId(), learned);
        }
        refreshState();
    }

    /**
     * The partner's side decided the card on top (learning together): it is marked and taken off
     * the stack, the progress having been moved by the caller, and the next card waits for its
     * answer. Called from the socket's event loop; the screen changes on the main thread.
     */
    public final void onCardAnswered(boolean learned) {
        io.reactivex.android.schedulers.AndroidSchedulers.mainThread().scheduleDirect(() -> {
            final int index = fragmentData.getFlashcardIndex();
            if (index >= flashcards.size() || binding == null) {
                return;
            }
            flashcards.get(index).setLearned(learned);
            fragmentData.setFlashcardIndex(index + 1);
            refreshState();
            binding.swipeStack.removeTopView();
            if (index + 1 < flashcards.size() && !sessionClosed) {
                listenToPartner();
            }
        });
    }

    /**
     * Goes on to the next card without marking the one on top as learned.
     */
    public final void showNextCard() {
        onCardSwiped(false);
        binding.swipeStack.removeTopView();
    }

    /**
     * A back press asks whether to leave the round (the break screen).
     */
    @Override
    public boolean isTopLevel() {
        Traffic.getInstance().sendEvent(Traffic.TrafficEvent.FLASHCARD_CLOSE);
        final CommonBreakFragment.CommonBreakFragmentData breakData = new CommonBreakFragment.CommonBreakFragmentData();
        breakData.setType(BreakType.FLASHCARD);
        breakData.setItemId(fragmentData.getSettings().getFlashcardSetId());
        final CommonBreakFragment fragment = new CommonBreakFragment();
        fragment.setFragmentData(breakData);
        showNextFragment(fragment);
        return true;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (disposable != null) {
            disposable.dispose();
            disposable = null;
        }
        if (adapter != null && adapter.disposable != null) {
            adapter.disposable.dispose();
        }
        viewBinding = null;
        binding = null;
        adapter = null;
    }

    @Override
    public ScreenCode getScreenView() {
        return ScreenCode.FLASHCARD;
    }

    /**
     * The views of the play layout that the stack, the swipe handler and the FAB callback use.
     * The round's options are the reverse button, so both names hold it.
     */
    public static final class Views {
        public final OmnibusSwipeStack swipeStack;
        public final FloatingActionButton fab;
        public final View optionsLayout;

        public Views(FlashcardQuizBinding binding) {
            swipeStack = binding.swipeStack;
            fab = binding.floatingButton;
            optionsLayout = binding.floatingButton;
        }
    }

    /**
     * The fragment's registration with the learning-together socket; unregistering ends it.
     */
    public static final class ClientListener implements Disposable {
        public Disposable registration;

        public final void unregister(TrainingSocket client) {
            dispose();
        }

        @Override
        public final void dispose() {
            if (registration != null) {
                registration.dispose();
                registration = null;
            }
        }

        @Override
        public final boolean isDisposed() {
            return registration == null;
        }
    }

    /**
     * Fields are public because the generated $$Parcelable reads and writes them directly. client
     * is transient: it is not parcelled and is null after the data is restored.
     */
    @Data
    @Parcel
    public static class FlashcardFragmentFragmentData implements FragmentData {
        public boolean isAlreadyReversedOnce;
        public int flashcardIndex;
        public LearnFlashcardSettings settings;
        public boolean hasInstructionShownForThisGame;
        public long startTimestamp;
        public String roomId;
        public boolean isReversed;
        public transient TrainingSocket client;

        public FlashcardFragmentFragmentData() {
        }
    }
}
