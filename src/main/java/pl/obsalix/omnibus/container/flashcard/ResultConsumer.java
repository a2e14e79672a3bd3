/*
 * Handles two kinds of callbacks. Kind 0 applies a live answer message to LearnFlashcardFragment
 * and moves its progress on. Any other kind reports a paged load failure by running an
 * ErrorNotifyTask on ArchTaskExecutor's disk IO executor. The types of target and other depend on
 * the kind, and in the paged branch the LoadCallback arrives as the consumed value.
 */
package pl.obsalix.omnibus.container.flashcard;

import android.os.SystemClock;

import androidx.arch.core.executor.ArchTaskExecutor;
import app.paging.ErrorNotifyTask;
import app.paging.LoadCallback;
import socket.queue.LWSAnswerRequestQueueMessage;
import app.paging.PagedDataSource;

import pl.obsalix.omnibus.model.api.pojo.flashcardsset.Flashcard;
import pl.obsalix.omnibus.model.socketio.learning.model.LWSProgress;

public final class ResultConsumer implements java.util.function.Consumer {

    public final int kind;
    public final Object target;
    public final Object other;

    public ResultConsumer(int kind, Object target, Object other) {
        this.kind = kind;
        this.target = target;
        this.other = other;
    }

    @Override
    public void accept(Object result) {
        switch (kind) {
            case 0: {
                LearnFlashcardFragment fragment = (LearnFlashcardFragment) target;
                io.reactivex.disposables.CompositeDisposable subscription = (io.reactivex.disposables.CompositeDisposable) other;
                LWSAnswerRequestQueueMessage message = (LWSAnswerRequestQueueMessage) result;
                // The subscription is disposed before the checks, so it ends even when the answer
                // turns out not to match the current card.
                subscription.dispose();
                int flashcardIndex = fragment.fragmentData.getFlashcardIndex();
                Flashcard flashcard = fragment.flashcards.get(flashcardIndex);
                // Only an answer to the card currently asked moves the progress on
                if (fragment.fragmentData.getSettings().getProgress().getState() == 4
                        && flashcard.getId() == fragment.fragmentData.getSettings().getProgress().getQuestion().longValue()) {
                    flashcard.setLearned(message.isLearned);
                    // flashcardIndex is a local copy; the fragment's stored index is not changed
                    // here. For example, with 10 cards and index 9, the next index 10 is not below
                    // the size, so progress moves to the last question instead of calling
                    // moveNext.
                    flashcardIndex++;
                    if (flashcardIndex < fragment.flashcards.size()) {
                        fragment.fragmentData.getSettings().getProgress().moveNext(flashcard, fragment.flashcards.get(flashcardIndex));
                    } else {
                        LWSProgress progress = fragment.fragmentData.getSettings().getProgress();
                        long startTimestamp = fragment.fragmentData.startTimestamp;
                        // startTimestamp must come from elapsedRealtime as well. For example, a
                        // start of 5000 ms and a current value of 65000 ms pass 60000 ms.
                        progress.moveToLastQuestion(flashcard, SystemClock.elapsedRealtime() - startTimestamp);
                    }
                    // onCardAnswered is called only when the answer matched the current question
                    // in state 4.
                    fragment.onCardAnswered(message.isLearned);
                }
                return;
            }
            default: {
                PagedDataSource.LoadParams request = (PagedDataSource.LoadParams) target;
                Exception error = (Exception) other;
                LoadCallback callback = (LoadCallback) result;
                // The error notification is run on the disk IO executor rather than on the calling
                // thread.
                ArchTaskExecutor.getInstance().executeOnDiskIO(new ErrorNotifyTask(request, error, callback));
            }
        }
    }

}
