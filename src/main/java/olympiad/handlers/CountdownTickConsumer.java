package olympiad.handlers;

import android.view.View;

import adapter.AnswersAdapter;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;

import pl.obsalix.omnibus.container.olympiad.tournament.OlympiadQuestionFragment;
import pl.obsalix.omnibus.model.api.pojo.Answer;

import util.AnswerItems;

/**
 * On each tick it reveals shuffled answers once the wait has passed and drains the bar. At
 * endMillis it locks the answers and enables the next or finish button.
 */
public final class CountdownTickConsumer implements io.reactivex.functions.Consumer {

    public final long startMillis;
    public final long progressMax;
    public final long endMillis;
    public final long warningMillis;

    public final OlympiadQuestionFragment fragment;

    public CountdownTickConsumer(final OlympiadQuestionFragment fragment, final long startMillis,
            final long progressMax, final long endMillis, final long warningMillis) {
        this.fragment = fragment;
        this.startMillis = startMillis;
        this.progressMax = progressMax;
        this.endMillis = endMillis;
        this.warningMillis = warningMillis;
    }

    @Override
    public final void accept(final Object accepted) {
        // This is the fixed start in ms from the constructor, not the current time.
        final long nowMillis = startMillis;
        final long progressMax = this.progressMax;
        final long endMillis = this.endMillis;
        final long warningMillis = this.warningMillis;

        final OlympiadQuestionFragment fragment= this.fragment;

        final long took = TimeUnit.MILLISECONDS.convert(
                System.nanoTime(), TimeUnit.NANOSECONDS) - nowMillis;
        // Until the wait has passed, only the end check below runs.
        final boolean wait = took <= warningMillis;

        if (!wait) {
            // nextEnabled makes the shuffle and rebinding happen only on the first tick past the
            // wait.
            if (!fragment.nextEnabled) {
                List<Answer> answers = fragment.answers;
                fragment.questionViewBinding.list.setVisibility(View.VISIBLE);

                final AnswersAdapter answersAdapter = fragment.answersAdapter;
                // Shuffles fragment.answers in place, so the fragment's list order changes as
                // well.
                Collections.shuffle(answers);
                answersAdapter.items = AnswerItems.wrap(answers);
                answersAdapter.notifyItemsChanged();

                fragment.nextEnabled = true;
            }
            // Example: wait 4700, took 5700, so progress is 1000 and the bar shows 20000 - 1000 =
            // 19000.
            final long progress = took - warningMillis;
            fragment.questionViewBinding.timerView.setProgress((int) progressMax - (int) progress);
        }
        // endMillis is the remaining window, measured from the same start as the wait.
        if (took >= endMillis) {
            fragment.questionLoaded = true;
            final AnswersAdapter adapter = fragment.answersAdapter;
            adapter.locked = true;
            adapter.finished = true;
            adapter.notifyItemsChanged();
            fragment.loadGuard.clear();
            // Same index comparison as in the answer handler, so both paths enable the same
            // button.
            final boolean lastQuestion = fragment.currentQuestion == fragment.questionCount;
            if (lastQuestion) {
                fragment.enableButton(fragment.questionViewBinding.leftButton);
            } else {
                fragment.enableButton(fragment.questionViewBinding.rightButton);
                fragment.questionViewBinding.rightButton.setOnClickListener(v -> fragment.showNextFragment());
            }
        }
    }
}
