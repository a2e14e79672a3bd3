/*
 * Runs one quiz attempt on screen. On the first repository data it builds a QuizSession from the
 * quiz questions and the stored game data, then shows one question at a time. Each shown question
 * resets the answer list and disables the action button until a RankingEvent from the event bus
 * reports a picked answer. On earlier questions the button moves to the next one; on the last it
 * commits the responses and opens the result screen with the same fragment data. The question
 * index and start time are copied into the fragment's game data, and a back press opens the break
 * screen.
 */
package pl.obsalix.omnibus.container.learn.quiz;

import android.content.res.ColorStateList;
import android.os.Bundle;
import android.text.method.ScrollingMovementMethod;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.analytics.ScreenCode;
import app.content.AppRepository;
import app.databinding.OlympiadFragmentBinding;
import types.BreakType;
import app.ranking.RankingEvent;
import app.ui.handlers.FragmentData;
import app.ui.handlers.ToggleNestedFragment;
import app.ui.quiz.AnswerAdapter;
import app.util.Lists;

import java.util.Collections;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.parceler.Parcel;

import pl.obsalix.omnibus.R;
import pl.obsalix.omnibus.container.common.ClassContext;
import pl.obsalix.omnibus.container.learn.setbreak.CommonBreakFragment;
import pl.obsalix.omnibus.model.api.pojo.Answer;
import pl.obsalix.omnibus.model.api.pojo.Question;
import pl.obsalix.omnibus.model.api.pojo.quiz.Quiz;
import pl.obsalix.omnibus.traffic.Traffic;

import ui.decor.SpacingItemDecoration;

/**
 * Quiz question display and user response reception fragment
 */
public class LearnQuizQuestionFragment extends ToggleNestedFragment<LearnQuizQuestionFragment.LearnQuizQuestionFragmentData> {
    public OlympiadFragmentBinding binding;
    public AnswerAdapter adapter;
    /**
     * Created on the first onBusData call; holds the question order, current index, picked answer
     * and start time that every handler below reads.
     */
    public QuizSession gameState;
    /**
     * Lets the finish callback open the result screen only once; onStart clears it.
     */
    public boolean waitingForResult;
    /** Set once the question's image was opened full screen, so a second tap opens nothing. */
    public boolean imageOpened;
    /**
     * True when the fragment is recreated from a saved bundle, which stops the question order from
     * being shuffled again.
     */
    private boolean restoredState;

    @Override
    public void onBusData(AppRepository data) {
        // The first call builds the session; later calls only redraw the current question without
        // reshuffling its answers.
        if (gameState == null) {
            Quiz quiz = fragmentData.getQuiz();
            // Shuffling reorders the quiz's own list in place; after a restore the stored order is
            // kept so the saved question index still picks the same question.
            if (!restoredState)
                Collections.shuffle(quiz.getQuestions());

            gameState = new QuizSession(quiz.getQuestions(), fragmentData.getQuizGameData());
            binding.progressView.setMaxQuestions(gameState.questions.size());
            Question question = gameState.questions.get(gameState.questionIndex);
            gameState.currentQuestionId = question.getId();
            // Only this first display shuffles the answers; redraws pass false, so the answer
            // order stays put.
            showQuestion(question, true);
        } else {
            binding.progressView.setMaxQuestions(gameState.questions.size());
            showQuestion(gameState.questions.get(gameState.questionIndex), false);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        restoredState = savedInstanceState != null;

        // Game data must exist before onBusData, showQuestion and onSaveInstanceState write into
        // it.
        if (fragmentData.getQuizGameData() == null)
            fragmentData.setQuizGameData(new QuizGameData());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);

        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_learn_quiz_question, container, false, null);

        adapter = new AnswerAdapter();
        binding.listView.setAdapter(adapter);
        binding.listView.setLayoutManager(new LinearLayoutManager(getContext()));

        int top = (int) getResources().getDimension(R.dimen.learn_quiz_answer_item_parent_padding_top);
        binding.listView.addItemDecoration(new SpacingItemDecoration(0, top));

        binding.progressView.binding.closeIcon.setOnClickListener(v -> onBackPressed());
        // The current question is looked up at tap time, so the preview follows the index as the
        // user moves on; this assumes gameState is already built.
        binding.coverImage.setOnClickListener(v -> ImagePreviewFragment.show(this,
                gameState.questions.get(gameState.questionIndex).getImageId()));

        // Registered with the view and unregistered in onDestroyView, because onEvent writes to
        // the binding.
        EventBus.getDefault().register(this);

        return binding.getRoot();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Disposes the session's pending work, then clears the reference so a second call does
        // nothing.
        if (gameState != null && gameState.disposable != null) {
            gameState.disposable.dispose();
            gameState.disposable = null;
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        // The binding and adapter are dropped with the view, while gameState survives, so a new
        // view can be redrawn from it.
        binding = null;
        adapter = null;

        EventBus.getDefault().unregister(this);
    }

    @SuppressWarnings("unused")
    @Subscribe
    public void onEvent(RankingEvent event) {
        // Enables the action button and gives it active colours. This undoes the disabled styling
        // that showQuestion applies while no response is selected.
        // The picked answer is recorded when the user goes on.
        gameState.selectedAnswerId = event.answerId;
        Button button = binding.actionButton;

        int background = ContextCompat.getColor(requireContext(), R.color.buttonBackground);
        int text = ContextCompat.getColor(requireContext(), R.color.colorWhite);
        ColorStateList states = ColorStateList.valueOf(background);

        button.setBackgroundTintList(states);
        button.setTextColor(text);
        button.setEnabled(true);
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        // Copies the session start time into the game data before super saves state, so a restored
        // attempt keeps its original start.
        if (gameState != null)
            fragmentData.getQuizGameData().setStartTimestamp(gameState.startTime);
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Coming back to this screen clears the guard, so finishing can open the result screen
        // again.
        waitingForResult = false;
    }

    /**
     * A back press on this screen opens the break screen instead of leaving.
     */
    @Override
    public boolean isEnabled() {
        return onBackPressed();
    }

    public boolean onBackPressed() {
        // The cancel event carries the quiz id as text.
        Traffic.getInstance().sendEvent(Traffic.TrafficEvent.TEST_CANCEL, String.valueOf(fragmentData.getQuizId()));

        CommonBreakFragment.CommonBreakFragmentData data = new CommonBreakFragment.CommonBreakFragmentData();
        // The break screen is told that it interrupts a quiz, and which quiz by id.
        data.setType(BreakType.QUIZ);
        data.setItemId(fragmentData.getQuizId());
        CommonBreakFragment fragment = new CommonBreakFragment();
        fragment.setFragmentData(data);
        showNextFragment(fragment);
        // Returning true reports the back press as handled here.
        return true;
    }

    public void updateButtonAction() {
        // Only when the index equals the session's last index does the button finish; on earlier
        // questions it advances and redraws.
        if (gameState.questionIndex == gameState.lastQuestionIndex) {
            binding.actionButton.setText(getString(R.string.learn_quiz_finish));
            // The callback given to commitResponses opens the result screen, and the
            // waitingForResult check lets it do so only once until onStart clears the flag.
            binding.actionButton.setOnClickListener(v -> gameState.commitResponses(() -> {
                if (waitingForResult)
                    return;
                waitingForResult = true;

                LearnQuizResultFragment fragment = new LearnQuizResultFragment();
                // The result screen gets this same fragment data object, so it sees the quiz and
                // the game data filled in here.
                fragment.setFragmentData(fragmentData);
                showNextFragment(fragment);
            }));
        } else {
            binding.actionButton.setOnClickListener(v -> {
                gameState.nextQuestion();
                // Passing false leaves the next question's answers in their stored order.
                showQuestion(gameState.questions.get(gameState.questionIndex), false);
            });
        }
    }

    public void showQuestion(Question q, boolean shuffle) {
        // Runs first so the button's listener matches the current index before the button is
        // restyled below.
        updateButtonAction();

        // Keeps the game data in step with the session, so saved state resumes at this question.
        fragmentData.getQuizGameData().setQuestionIndex(gameState.questionIndex);

        // The index is zero based, so index 0 shows as question 1.
        binding.progressView.setCurrentQuestion(gameState.questionIndex + 1);
        binding.titleText.setText(q.getBody());
        // Lets a long question body scroll inside its text view.
        binding.titleText.setMovementMethod(new ScrollingMovementMethod());

        List<Answer> answers = q.getAnswers();
        if (shuffle) {
            Collections.shuffle(answers);
        }
        // A new question starts with no answer picked.
        adapter.responsesSelected = false;
        adapter.items = Lists.copyOf(answers);
        adapter.notifyDataSetChanged();

        // The flag was just cleared, so this branch runs on every call, and each question starts
        // with a disabled, inactive-coloured button until onEvent enables it.
        if (!adapter.responsesSelected) {
            Button button = binding.actionButton;

            int background = ContextCompat.getColor(requireContext(), R.color.buttonAlt);
            int text = ContextCompat.getColor(requireContext(), R.color.inactiveButton);
            ColorStateList states = ColorStateList.valueOf(background);

            button.setBackgroundTintList(states);
            button.setTextColor(text);
            button.setEnabled(false);
        }

        // An image id of 0 means no image: the view is hidden and its id reset, so the previous
        // question's image is not kept.
        if (q.getImageId() != 0) {
            binding.coverImage.setVisibility(View.VISIBLE);
            binding.coverImage.setImageId(q.getImageId());
        } else {
            binding.coverImage.setVisibility(View.GONE);
            binding.coverImage.setImageId(0);
        }

        // A question with an image or a body over 250 characters gets the small text size; for
        // example, a 300-character body without an image uses the small dimension, and a
        // 100-character one uses the big dimension.
        boolean isBigText = q.getImageId() != 0 || q.getBody().length() > 250;
        int textSizeDimension = isBigText ? R.dimen.learn_quiz_question_text_size_small :
                R.dimen.learn_quiz_question_text_size_big;
        // getDimension returns pixels, hence COMPLEX_UNIT_PX below.
        int textSize = (int) getResources().getDimension(textSizeDimension);

        binding.titleText.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
    }

    @Override
    public ScreenCode getScreenView() {
        return ScreenCode.QUIZ;
    }

    @Parcel
    public static class LearnQuizQuestionFragmentData implements FragmentData {
        public long quizId;
        public Quiz quiz;
        /**
         * Holds the question index and start timestamp written by the fragment; onCreate creates
         * it when absent.
         */
        public QuizGameData quizGameData;
        public ClassContext classContext;

        @SuppressWarnings("unused")
        public LearnQuizQuestionFragmentData() {
        }

        @Override
        public String toString() {
            return "LearnQuizQuestionFragment.LearnQuizQuestionFragmentData(quizId=" + this.getQuizId() + ", quiz=" + this.getQuiz() + ", quizGameData=" + this.getQuizGameData() + ", classContext=" + this.getClassContext() + ")";
        }

        public long getQuizId() {
            return this.quizId;
        }

        public Quiz getQuiz() {
            return this.quiz;
        }

        public QuizGameData getQuizGameData() {
            return this.quizGameData;
        }

        public ClassContext getClassContext() {
            return this.classContext;
        }

        @SuppressWarnings("unused")
        public void setQuizId(long quizId) {
            this.quizId = quizId;
        }

        public void setQuiz(Quiz quiz) {
            this.quiz = quiz;
        }

        public void setQuizGameData(QuizGameData quizGameData) {
            this.quizGameData = quizGameData;
        }

        public void setClassContext(ClassContext classContext) {
            this.classContext = classContext;
        }

        /**
         * Compares all four fields, null-safely; canEqual keeps equality symmetric with subclasses
         * that override it.
         */
        @Override
        public boolean equals(Object o) {
            if (o == this) return true;
            if (!(o instanceof LearnQuizQuestionFragment.LearnQuizQuestionFragmentData)) return false;
            LearnQuizQuestionFragment.LearnQuizQuestionFragmentData other = (LearnQuizQuestionFragment.LearnQuizQuestionFragmentData) o;
            if (!other.canEqual(this)) return false;
            if (this.getQuizId() != other.getQuizId()) return false;
            Object this$quiz = this.getQuiz();
            Object other$quiz = other.getQuiz();
            if (this$quiz == null ? other$quiz != null : !this$quiz.equals(other$quiz)) return false;
            Object this$quizGameData = this.getQuizGameData();
            Object other$quizGameData = other.getQuizGameData();
            if (this$quizGameData == null ? other$quizGameData != null : !this$quizGameData.equals(other$quizGameData))
                return false;
            Object this$classContext = this.getClassContext();
            Object other$classContext = other.getClassContext();
            if (this$classContext == null ? other$classContext != null : !this$classContext.equals(other$classContext))
                return false;
            return true;
        }

        public boolean canEqual(Object other) {
            return other instanceof LearnQuizQuestionFragment.LearnQuizQuestionFragmentData;
        }

        @Override
        public int hashCode() {
            final int PRIME = 59;
            int result = 1;
            final long $quizId = this.getQuizId();
            // The long id is folded into an int by xoring its high and low halves, and each null
            // object contributes 43.
            result = result * PRIME + (int) ($quizId >>> 32 ^ $quizId);
            final Object $quiz = this.getQuiz();
            result = result * PRIME + ($quiz == null ? 43 : $quiz.hashCode());
            final Object $quizGameData = this.getQuizGameData();
            result = result * PRIME + ($quizGameData == null ? 43 : $quizGameData.hashCode());
            final Object $classContext = this.getClassContext();
            result = result * PRIME + ($classContext == null ? 43 : $classContext.hashCode());
            return result;
        }
    }
}
