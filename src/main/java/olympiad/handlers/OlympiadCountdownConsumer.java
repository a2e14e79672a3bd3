/*
 * Renders a loaded olympiad question and starts its countdown. It swaps the progress bar for the
 * question layout and fills in the text, the optional image and the answers. It then works out how
 * much of the read and answer windows is left after server and local delay. Finally it subscribes
 * a CountdownTickConsumer to a 25 ms main-thread interval, keeps that subscription in loadGuard
 * and resets the timer bar to a full answer window.
 */
package olympiad.handlers;

import android.view.View;

import app.callbacks.LoggingConsumer;
import app.olympiad.model.OlympiadQuestion;

import java.util.concurrent.TimeUnit;

import pl.obsalix.omnibus.container.olympiad.tournament.OlympiadQuestionFragment;

public final class OlympiadCountdownConsumer implements io.reactivex.functions.Consumer {

    public final OlympiadQuestionFragment fragment;
    /**
     * This nanoTime reading is taken before the consumer runs, so the time spent getting here is
     * subtracted from the remaining window.
     */
    public final long startNanos;

    public OlympiadCountdownConsumer(final OlympiadQuestionFragment fragment, final long startNanos) {
        this.fragment = fragment;
        this.startNanos = startNanos;
    }

    @Override
    public final void accept(final Object accepted) {

        final long startMillis = startNanos;
        final OlympiadQuestionFragment fragment = this.fragment;
        final OlympiadQuestion question = (OlympiadQuestion) accepted;

        fragment.containerBinding.frameContainer.addView(fragment.tournamentBinding.getRoot());
        fragment.containerBinding.progressBar.setVisibility(View.INVISIBLE);
        String questionBody = question.getBody();
        fragment.questionBinding.counterView.setText(questionBody);

        // An image id of 0 means the question has no image, and the view is removed from the
        // layout.
        if (question.getImageId() != 0) {
            fragment.questionBinding.imageView.setImageId(question.getImageId());
            fragment.questionBinding.imageView.setVisibility(View.VISIBLE);
        } else {
            fragment.questionBinding.imageView.setVisibility(View.GONE);
        }

        fragment.answers = question.getAnswers();
        final long timeToReadProgress = TimeUnit.MILLISECONDS.convert(question.getTimeToRead(), TimeUnit.SECONDS);
        final long timeToAnswerCountdownProgress = TimeUnit.MILLISECONDS.convert(question.getTimeToAnswer(), TimeUnit.SECONDS);
        // The server window is taken as milliseconds. Example: read 5 s, answer 20 s, window 25000
        // and 200 ms local delay give remaining 24800, elapsed 200 and wait 4800.
        long totalTime = (question.getTimestampToExpire() - question.getServerTimestamp());
        long consumerExecutionTime = TimeUnit.MILLISECONDS.convert(System.nanoTime() - startMillis, TimeUnit.NANOSECONDS);
        long timeRemaining = totalTime - consumerExecutionTime;
        long totalCountdownDuration = timeToReadProgress + timeToAnswerCountdownProgress;
        long timeElapsed = totalCountdownDuration - timeRemaining;
        long timeToWaitMs = timeToReadProgress - timeElapsed;
        // The clamp means a question joined after the read window shows its answers on the first
        // tick. A negative remaining time likewise makes that first tick close the question.
        long timeToWaitBeforeFirstTick = Math.max(timeToWaitMs, 0);
        // The tick consumer measures from this point, so remaining and wait are counted from now
        // rather than from startNanos.
        long startTime =  TimeUnit.MILLISECONDS.convert(System.nanoTime(), TimeUnit.NANOSECONDS);

        fragment.loadGuard.add(io.reactivex.Observable.interval(25, TimeUnit.MILLISECONDS)
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(
                        new CountdownTickConsumer(fragment, startTime, timeToAnswerCountdownProgress,
                                timeRemaining, timeToWaitBeforeFirstTick),
                        new LoggingConsumer(1)
                )
        );

        // The bar's max and starting progress equal the answer window in milliseconds, the same
        // value passed as progressMax to the tick consumer.
        final int maxCountdownProgress = (int) TimeUnit.MILLISECONDS.convert(
                question.getTimeToAnswer(), TimeUnit.SECONDS
        );

        fragment.questionBinding.timerView.resetBarColor();
        fragment.questionBinding.timerView.setMax(maxCountdownProgress);
        fragment.questionBinding.timerView.setProgress(maxCountdownProgress);
    }
}
