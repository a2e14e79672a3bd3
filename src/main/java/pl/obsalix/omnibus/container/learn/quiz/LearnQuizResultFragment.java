package pl.obsalix.omnibus.container.learn.quiz;

import android.os.Bundle;
import android.os.SystemClock;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentManager;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.analytics.ScreenCode;
import app.common.NavigationUtils;
import app.ui.handlers.NestedFragment;

import java.util.ArrayList;
import java.util.List;

import pl.obsalix.omnibus.R;
import pl.obsalix.omnibus.container.learn.LearnContainerFragment;
import pl.obsalix.omnibus.container.learn.quiz.summary.LearnQuizSummaryFragment;
import pl.obsalix.omnibus.container.learn.quiz.summary.PackedQuestion;
import pl.obsalix.omnibus.container.learn.quiz.summary.QuizCompletionDetails;
import pl.obsalix.omnibus.model.api.QuizSolution;
import pl.obsalix.omnibus.model.api.pojo.QuestionAnswerPair;

/**
 * Shown when the last question is answered: the completion picture, then the summary of the
 * finished quiz in its place. Gets the question screen's data with the answers kept by QuizSession.
 */
public class LearnQuizResultFragment extends NestedFragment<LearnQuizQuestionFragment.LearnQuizQuestionFragmentData> {
    /** How long the completion picture stays before the summary comes. */
    public static final long SUMMARY_DELAY_MS = 1000L;

    public ViewDataBinding binding;
    /** Set when the summary was due while the app was in the background; onResume opens it. */
    public boolean summaryPending;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_learn_quiz_completion, container, false, null);
        binding.getRoot().postDelayed(this::showSummary, SUMMARY_DELAY_MS);
        return binding.getRoot();
    }

    /**
     * Builds the solution to send (answers in the order given, time in seconds) and opens the
     * summary, which sends it.
     */
    public void showSummary() {
        if (binding == null) {
            return;
        }
        // Once the state is saved the back stack cannot change.
        if (isStateSaved()) {
            summaryPending = true;
            return;
        }
        QuizGameData gameData = fragmentData.getQuizGameData();
        List<QuestionAnswerPair> pairs = gameData.getQuestionAnswerPairs() != null ? gameData.getQuestionAnswerPairs() : new ArrayList<>();
        List<PackedQuestion> questions = gameData.getPackedQuestions() != null ? gameData.getPackedQuestions() : new ArrayList<>();
        long durationSeconds = gameData.getStartTimestamp() != 0L
                ? (SystemClock.elapsedRealtime() - gameData.getStartTimestamp()) / 1000L : 0L;

        QuizSolution solution = new QuizSolution();
        solution.setDuration(durationSeconds);
        for (QuestionAnswerPair pair : pairs) {
            solution.registerAnswer(pair);
        }
        QuizCompletionDetails details = new QuizCompletionDetails(durationSeconds, new ArrayList<>(questions));
        // The finished questions leave the stack with this screen (back from the summary goes to the
        // quiz's start screen), as the played flashcards do for their summary.
        getParentFragmentManager().popBackStack(LearnQuizQuestionFragment.class.getName(), FragmentManager.POP_BACK_STACK_INCLUSIVE);
        NavigationUtils.navigateNested(LearnQuizSummaryFragment.class, LearnContainerFragment.class,
                LearnQuizSummaryFragment.createData(fragmentData.getQuizId(), fragmentData.getClassContext(), solution, details));
    }

    @Override
    public void onResume() {
        super.onResume();
        if (summaryPending) {
            summaryPending = false;
            showSummary();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        binding = null;
    }

    @Override
    public ScreenCode getScreenView() {
        return ScreenCode.QUIZ;
    }
}
