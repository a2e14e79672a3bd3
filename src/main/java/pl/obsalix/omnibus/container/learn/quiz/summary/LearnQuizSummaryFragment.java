/*
 * Shows the result of a finished quiz. Once the repository arrives through onBusData, it sends the
 * learner's solution to the API and maps the response to a list of answer summaries. It then swaps
 * the loader for the summary layout, fills the list and counts correct and wrong answers. The view
 * holds two bindings: a container with a progress bar and frame, and the summary content, which is
 * placed into the frame only after the response. Navigation works by posting FragmentTransition
 * events on the default EventBus, either back to the quiz start screen or to registration. The
 * fragment's arguments travel as the parcelable LearnQuizSummaryFragmentData built by createData.
 */
package pl.obsalix.omnibus.container.learn.quiz.summary;

import app.analytics.ScreenCode;
import app.common.TimeUtils;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.callbacks.DispatchCallback;
import app.callbacks.ResponseUnwrapper;
import app.callbacks.ResultHandler2;
import callbacks.SummaryMapper;

import com.google.android.material.snackbar.Snackbar;

import app.databinding.LoaderBinding;
import app.databinding.QuizSummaryBinding;

import ui.decor.PaddedDividerDecoration;

import io.reactivex.Single;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import app.ui.handlers.FragmentData;
import app.ui.handlers.NestedFragment;
import app.ui.handlers.PostEventClickListener;

import app.network.DataObject;

import org.parceler.Parcel;

import pl.obsalix.omnibus.R;
import pl.obsalix.omnibus.container.common.ClassContext;
import pl.obsalix.omnibus.container.learn.LearnContainerFragment;
import pl.obsalix.omnibus.container.learn.quiz.LearnQuizStartFragment;
import pl.obsalix.omnibus.container.learn.quiz.view.QuizSummaryView;
import pl.obsalix.omnibus.container.login.LoginContainerFragment;
import pl.obsalix.omnibus.event.TransitionParams;
import pl.obsalix.omnibus.model.api.ApiException;
import pl.obsalix.omnibus.model.api.QuizSolution;
import pl.obsalix.omnibus.model.api.pojo.AnswerSummary;

import app.content.AppRepository;
import presenter.QuizSolutionResultMapper;

import login.RegisterBaseFragment;

import io.reactivex.Single;

import brataren.SessionManager;

import app.ui.event.FragmentTransition;

import app.common.Optional;
import org.greenrobot.eventbus.EventBus;

public class LearnQuizSummaryFragment extends NestedFragment<LearnQuizSummaryFragment.LearnQuizSummaryFragmentData>  {
    public static final int initialIndex = 0;

    /**
     * Set in onBusData; null until the repository arrives.
     */
    public AppRepository presenter;
    public boolean loaded;
    public LoaderBinding containerBinding;
    /**
     * Empty until an unregistered user sees the summary; onDestroyView dismisses whatever it holds
     * and then sets it to null.
     */
    public Optional<Snackbar> snackbarHolder;
    public QuizSummaryBinding binding;

    /**
     * Posts a transition back to LearnContainerFragment with LearnQuizStartFragment nested for the
     * same quiz and class. The transition carries the option that removes the last nested fragment
     * of that container, and the method then reports true.
     */
    @Override
    public final boolean isTopLevel() {
        TransitionParams params = new TransitionParams(LearnContainerFragment.class);
        params.setNestedClass(LearnQuizStartFragment.class);
        params.setFragmentDataForNested(LearnQuizStartFragment.createData(fragmentData.getQuizId(), fragmentData.getClassContext()));
        FragmentTransition f = new FragmentTransition(params);
        f.setOptions(FragmentTransition.TransitionOption.REMOVE_LAST_NESTED_FRAGMENT_FOR_DESTINATION_CONTAINER);
        EventBus.getDefault().post(f);
        return true;
    }

    @Override
    public final ScreenCode getScreenView() {
        return ScreenCode.QUIZ;
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        this.loaded = false;
        // Both layouts are inflated now but only the container root is returned. The summary root
        // is attached to the container's frame in showSummary once the response is in, so the
        // progress bar shows until then.
        containerBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_learn_quiz_summary_container, container, false, null);
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_learn_quiz_summary, container, false, null);
        snackbarHolder = (Optional<Snackbar>) Optional.EMPTY;
        // Paired with the unregister call in onDestroyView, so registration lasts for one view
        // lifetime.
        EventBus.getDefault().register(LearnQuizSummaryFragment.this);
        return containerBinding.getRoot();
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Dismisses an indefinite snackbar that may still be showing. The fields are then cleared
        // so the destroyed view's bindings are no longer held.
        snackbarHolder.ifPresent(snackbar -> snackbar.dismiss());
        snackbarHolder = null;
        containerBinding = null;
        binding = null;
        EventBus.getDefault().unregister(this);
    }

    /**
     * Receives the repository and starts submitting the stored solution. The quiz id and solution
     * come from fragmentData, so createData must have supplied them.
     */
    @Override
    public final void onBusData(AppRepository presenter) {
        this.presenter = presenter;

        QuizSolution solution = fragmentData.getQuizSolution();
        long quizId = fragmentData.getQuizId();

        // Sends the solution in the background and shows the answer summary on the main thread.
        AppRepository learnPresenter = this.presenter;
        Single request = ApiException.toSingle(learnPresenter.api.apiService.sendQuizSolution(quizId, new DataObject<>(solution)));
        QuizSolutionResultMapper resultMapper = new QuizSolutionResultMapper(learnPresenter, quizId);
        // doOnSuccess runs the result mapper on the io thread. observeOn then switches to the main
        // thread, so the three maps that follow and the success callback run there, which
        // showSummary needs because it touches views.
        Single scheduled = request.doOnSuccess(resultMapper).subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());
        Single unwrapped = scheduled.map(new ResponseUnwrapper(2));
        Single mapped = unwrapped.map(new ResultHandler2(2));
        Single summary = mapped.map(new SummaryMapper(4));
        // On success the mapped value is cast to a list of answer summaries and passed to
        // showSummary; errors go to DispatchCallback.
        io.reactivex.internal.observers.ConsumerSingleObserver<List<AnswerSummary>> observer = new io.reactivex.internal.observers.ConsumerSingleObserver<>(
                response -> showSummary(LearnQuizSummaryFragment.this, (List<AnswerSummary>) response),
                new DispatchCallback(this, 4));
        summary.subscribe(observer);
        // The observer is kept in the inherited disposables collection, so the subscription can be
        // disposed together with the fragment's other subscriptions.
        disposables.add(observer);
    }

    /**
     * Static and given the fragment explicitly. It dereferences both bindings, so it expects the
     * view to still exist.
     */
    public static void showSummary(LearnQuizSummaryFragment fragment, List<AnswerSummary> summary) {
        // Hides the loader and replaces whatever the frame held with the summary root.
        fragment.containerBinding.progressBar.setVisibility(View.INVISIBLE);
        fragment.containerBinding.frame.removeAllViews();
        fragment.containerBinding.frame.addView(fragment.binding.getRoot());

        // Only users that SessionManager reports as not registered get the indefinite snackbar,
        // whose action calls navigateToQuizStart. The snackbar is kept in snackbarHolder so
        // onDestroyView can dismiss it.
        if (!SessionManager.instance.isRegistered()) {
            String text = fragment.getString(R.string.flashcard_summary_snackbar_title);
            String button = fragment.getString(R.string.flashcard_summary_snackbar_button);
            Snackbar snackbar = Snackbar.make(fragment.containerBinding.getRoot(), text, Snackbar.LENGTH_INDEFINITE)
                    .setAction(button, v -> navigateToQuizStart(fragment));
            fragment.snackbarHolder = new Optional<>(snackbar);
            fragment.snackbarHolder.ifPresent((s) -> {
                s.getView().setBackgroundColor(ContextCompat.getColor(fragment.requireContext(), R.color.buttonBackground));
                s.show();
            });
        }

        QuizCompletionDetails completionDetails = fragment.fragmentData.getQuizCompletionDetails();
        // The question list comes from the completion details supplied at creation, while the
        // answer summaries come from the server response; the adapter receives both.
        List<PackedQuestion> questions = completionDetails.getPackedQuestions();

        Context context = fragment.getContext();
        // Throws NullPointerException when the fragment is no longer attached, before the list is
        // configured.
        Objects.requireNonNull(context);

        fragment.binding.recyclerView.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
        fragment.binding.recyclerView.addItemDecoration(new PaddedDividerDecoration(context));
        fragment.binding.recyclerView.setAdapter(new QuizSummaryAdapter(fragment.getContext(), questions, summary));
        fragment.binding.recyclerView.addOnScrollListener(new SummaryScrollListener(fragment));

        // totalQuestions counts the local questions, but correct and wrong count the server
        // summaries, so the two need not match. Example: 10 questions and a summary of 7 correct
        // and 3 wrong items give the texts "7" and "3" and showPercentage(7, 10).
        int totalQuestions = questions.size();
        long totalTimeInSeconds = completionDetails.getDuration();
        int correct = 0;
        int wrong = 0;
        for (AnswerSummary item : summary) {
            if (item.isCorrect()) {
                correct++;
            } else {
                wrong++;
            }
        }

        fragment.binding.summaryIcon.setOnClickListener(new PostEventClickListener(1));
        QuizSummaryView summaryView = fragment.binding.quizSummary;
        summaryView.binding.titleText.setText(String.valueOf(correct));
        summaryView.binding.valueText.setText(String.valueOf(wrong));
        fragment.binding.quizSummary.showPercentage(correct, totalQuestions);
        TextView durationView = fragment.binding.summaryText;
        durationView.setText(TimeUtils.formatDuration(totalTimeInSeconds));
    }

    /**
     * Posts a transition to LoginContainerFragment with RegisterBaseFragment nested. A second set
     * of params points at LearnQuizStartFragment for the same quiz and class. It is handed to the
     * login container's data, together with the option to remove all containers except the
     * destination.
     */
    public static void navigateToQuizStart(LearnQuizSummaryFragment fragment) {

        TransitionParams params = new TransitionParams(LoginContainerFragment.class);

        TransitionParams nestedParams = new TransitionParams(LearnContainerFragment.class);
        nestedParams.setNestedClass(LearnQuizStartFragment.class);
        nestedParams.setFragmentDataForNested(LearnQuizStartFragment.createData(
                fragment.fragmentData.getQuizId(), fragment.fragmentData.getClassContext()));

        ArrayList<FragmentTransition.TransitionOption> options = new ArrayList<>();
        options.add(FragmentTransition.TransitionOption.REMOVE_ALL_CONTAINERS_EXCEPT_DESTINATION);

        params.setFragmentDataForContainer(
                LoginContainerFragment.createData(options, nestedParams, false)
        );

        params.setNestedClass(RegisterBaseFragment.class);

        FragmentTransition fragmentTransition = new FragmentTransition(params);

        EventBus.getDefault()
                .post(fragmentTransition);

    }

    /**
     * No argument is checked; a null completion details only fails when showSummary reads its
     * questions.
     */
    public static LearnQuizSummaryFragmentData createData(long quizId, ClassContext classContext,
            QuizSolution quizSolution, QuizCompletionDetails quizCompletionDetails) {
        LearnQuizSummaryFragmentData data = new LearnQuizSummaryFragmentData();
        data.setQuizId(quizId);
        data.setQuizSolution(quizSolution);
        data.setQuizCompletionDetails(quizCompletionDetails);
        data.setClassContext(classContext);
        return data;
    }

    @Parcel
    public static class LearnQuizSummaryFragmentData implements FragmentData {
        public long quizId;
        public QuizSolution quizSolution;
        public QuizCompletionDetails quizCompletionDetails;
        public ClassContext classContext;

        public LearnQuizSummaryFragmentData() {
        }

        public long getQuizId() {
            return this.quizId;
        }

        public QuizSolution getQuizSolution() {
            return this.quizSolution;
        }

        public QuizCompletionDetails getQuizCompletionDetails() {
            return this.quizCompletionDetails;
        }

        public ClassContext getClassContext() {
            return this.classContext;
        }

        public void setQuizId(final long quizId) {
            this.quizId = quizId;
        }

        public void setQuizSolution(final QuizSolution quizSolution) {
            this.quizSolution = quizSolution;
        }

        public void setQuizCompletionDetails(final QuizCompletionDetails quizCompletionDetails) {
            this.quizCompletionDetails = quizCompletionDetails;
        }

        public void setClassContext(final ClassContext classContext) {
            this.classContext = classContext;
        }

        public String toString() {
            return "LearnQuizSummaryFragment.LearnQuizSummaryFragmentData(quizId=" + this.getQuizId() + ", quizSolution=" + this.getQuizSolution() + ", quizCompletionDetails=" + this.getQuizCompletionDetails() + ", classContext=" + this.getClassContext() + ")";
        }

        /**
         * Compares the quiz id by value and the other three fields with null-safe equals, after
         * canEqual lets the other object refuse. The fields are checked in the order id, solution,
         * completion details, class context.
         */
        public boolean equals(final Object o) {
            if (o == this) {
                return true;
            } else if (!(o instanceof LearnQuizSummaryFragment.LearnQuizSummaryFragmentData)) {
                return false;
            } else {
                final LearnQuizSummaryFragment.LearnQuizSummaryFragmentData other = (LearnQuizSummaryFragment.LearnQuizSummaryFragmentData) o;
                if (!other.canEqual(this)) {
                    return false;
                } else if (this.getQuizId() != other.getQuizId()) {
                    return false;
                } else {
                    // The labelled block lets only both-null or equal solutions skip the return
                    // false.
                    label47:
                    {
                        Object this$quizSolution = this.getQuizSolution();
                        Object other$quizSolution = other.getQuizSolution();
                        if (this$quizSolution == null) {
                            if (other$quizSolution == null) break label47;
                        } else if (this$quizSolution.equals(other$quizSolution)) {
                            break label47;
                        }

                        return false;
                    }

                    Object this$quizCompletionDetails = this.getQuizCompletionDetails();
                    Object other$quizCompletionDetails = other.getQuizCompletionDetails();
                    if (this$quizCompletionDetails == null) {
                        if (other$quizCompletionDetails != null) {
                            return false;
                        }
                    } else if (!this$quizCompletionDetails.equals(other$quizCompletionDetails)) {
                        return false;
                    }

                    Object this$classContext = this.getClassContext();
                    Object other$classContext = other.getClassContext();
                    if (this$classContext == null) {
                        if (other$classContext != null) {
                            return false;
                        }
                    } else if (!this$classContext.equals(other$classContext)) {
                        return false;
                    }

                    return true;
                }
            }
        }

        public boolean canEqual(final Object other) {
            return other instanceof LearnQuizSummaryFragment.LearnQuizSummaryFragmentData;
        }

        /**
         * Folds the long id into an int by XOR of its two halves, then mixes each field with
         * multiplier 59, using 43 for null. Example: quizId 5 with all references null gives
         * 1*59+5=64, then 64*59+43=3819, 3819*59+43=225364 and 225364*59+43=13296519.
         */
        public int hashCode() {
            int result = 1;
            long $quizId = this.getQuizId();
            result = result * 59 + (int) ($quizId >>> 32 ^ $quizId);
            Object $quizSolution = this.getQuizSolution();
            result = result * 59 + ($quizSolution == null ? 43 : $quizSolution.hashCode());
            Object $quizCompletionDetails = this.getQuizCompletionDetails();
            result = result * 59 + ($quizCompletionDetails == null ? 43 : $quizCompletionDetails.hashCode());
            Object $classContext = this.getClassContext();
            result = result * 59 + ($classContext == null ? 43 : $classContext.hashCode());
            return result;
        }
    }

}
