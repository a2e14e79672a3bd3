/*
 * Shows the result of a finished quiz from the fragment's data: the duration, a percentage score,
 * correct and incorrect counts, and a list pairing each question with its answer. onCreateView
 * inflates a container layout and a content layout, places the content inside the container's
 * frame, wires the list, and fills in the figures. It registers the fragment on the default
 * EventBus, and onDestroyView unregisters it, so each view lifetime holds one registration. The
 * nested data class carries the quiz id, completion details and answer summaries. Lombok generates
 * its getters, and Parceler lets the companion wrapper parcel it.
 */
package pl.obsalix.omnibus.container.learn.quiz.summary;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import java.util.List;
import java.util.Objects;

import app.analytics.ScreenCode;
import app.common.TimeUtils;
import app.databinding.LoaderBinding;
import app.databinding.QuizSummaryBinding;
import app.ui.handlers.FragmentData;
import app.ui.handlers.NestedFragment;

import org.greenrobot.eventbus.EventBus;

import lombok.Data;

import org.parceler.Parcel;

import pl.obsalix.omnibus.R;
import pl.obsalix.omnibus.model.api.pojo.AnswerSummary;
import ui.decor.PaddedDividerDecoration;

public class LearnQuizLastScoreFragment extends NestedFragment<LearnQuizLastScoreFragment.LearnQuizLastScoreFragmentData> {

    /**
     * Starting value for the correct and incorrect answer counters.
     */
    public static final int ZERO = 0;

    /*==============================================================================================
     * OVERRIDDEN METHODS
     *=============================================================================================*/

    @Override
    public final View onCreateView(final LayoutInflater inflater, final ViewGroup container,
                                   final Bundle savedInstanceState) {
        // Call superclass method
        super.onCreateView(inflater, container, savedInstanceState);

        // Inflate binding class
        this.containerBinding = DataBindingUtil
                .inflate(inflater, R.layout.fragment_learn_quiz_summary_container, container, false, null);
        // Both layouts are inflated without attaching; the content root is added by hand into the
        // container's frame below.
        this.contentBinding = DataBindingUtil
                .inflate(inflater, R.layout.fragment_learn_quiz_summary, container, false, null);

        // Fetch answers summary
        final List<AnswerSummary> answerSummaries = this.fragmentData.getAnswerSummaries();

        // Add subview
        this.containerBinding.frame.removeAllViews();
        // The frame is cleared first so the content view is the only child it holds.
        this.containerBinding.frame.addView(this.contentBinding.getRoot());

        // Fetch questions
        final QuizCompletionDetails quizCompletionDetails = this.fragmentData.getQuizCompletionDetails();
        // The questions list drives both the adapter rows and the total used for the percentage,
        // while the answer summaries come separately from the data.
        final List<PackedQuestion> questions = quizCompletionDetails.getPackedQuestions();

        // Fetch non-null context
        final Context appContext = this.getContext();
        // Fails fast with NullPointerException if the fragment has no context, before any list
        // setup uses it.
        Objects.requireNonNull(appContext);

        // Setup list with dividers
        this.contentBinding.recyclerView.setLayoutManager(
                new LinearLayoutManager(appContext, LinearLayoutManager.VERTICAL, false));
        this.contentBinding.recyclerView.addItemDecoration(new PaddedDividerDecoration(appContext));
        this.contentBinding.recyclerView.setAdapter(new QuizSummaryAdapter(this.getContext(), questions, answerSummaries));

        // Compute values
        final int questionsCount = questions.size();
        final long time = quizCompletionDetails.getDuration();

        // Compute correct and incorrect answers count
        int correctAnswers = ZERO;
        int incorrectAnswers = ZERO;
        // Each summary adds to exactly one of the two counters, so their sum equals the number of
        // summaries, which can be smaller than questionsCount.
        for (final AnswerSummary answerSummary : answerSummaries) {
            if (answerSummary.isCorrect())
                ++correctAnswers;
            else
                incorrectAnswers++;
        }

        // Set up button action
        final View.OnClickListener buttonClickListener = new QuizActionClickListener(0);
        this.contentBinding.summaryIcon.setOnClickListener(buttonClickListener);

        // Update content
        this.contentBinding.summaryText.setText(TimeUtils.formatDuration(time));
        // The percentage is correct answers over all questions, not over those answered. For
        // example, 10 questions with 7 correct and 2 incorrect scores 7 of 10.
        this.contentBinding.quizSummary.showPercentage(correctAnswers, questionsCount);
        // titleText shows the correct count and valueText the incorrect count.
        this.contentBinding.quizSummary.binding.titleText.setText(String.valueOf(correctAnswers));
        this.contentBinding.quizSummary.binding.valueText.setText(String.valueOf(incorrectAnswers));

        // Bind events
        EventBus.getDefault().register(this);

        // Return binding root
        return this.containerBinding.getRoot();
    }

    /**
     * Unregistering here balances the registration made in onCreateView for this view's lifetime.
     */
    @Override
    public final void onDestroyView() {
        // Call supperclass method
        super.onDestroyView();

        // Unbind events
        EventBus.getDefault().unregister(this);
    }

    @Override
    public final ScreenCode getScreenView() {
        return ScreenCode.QUIZ;
    }

    /*==============================================================================================
     * FIELDS
     *=============================================================================================*/

    public LoaderBinding containerBinding;

    public QuizSummaryBinding contentBinding;

    /**
     * The generated getters are what onCreateView calls, while the public fields are read and
     * assigned directly by the Parcelable wrapper.
     */
    @Data
    @Parcel
    public static class LearnQuizLastScoreFragmentData implements FragmentData {
        public long quizId;
        public List<AnswerSummary> answerSummaries;
        public QuizCompletionDetails quizCompletionDetails;
    }
}
