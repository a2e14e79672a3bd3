/*
 * Handles the results of loading a flashcard set's last training score for
 * LearnFlashcardStartFragment. Kind 0 receives a Throwable and reports it. Any other kind receives
 * a Pair of two ApiResults, with the training result first and the flashcard set second. On
 * success it copies the learned flags onto the set's flashcards and navigates to
 * LearnFlashcardLastScoreFragment nested in LearnContainerFragment.
 */
package pl.obsalix.omnibus.container.flashcard;

import android.util.Pair;

import java.util.List;

import errors.ApiResult;
import errors.ErrorReporter;
import app.flashcards.FlashcardsSet;
import app.flashcards.FlashcardsSetTrainingResult;
import app.common.NavigationUtils;

import pl.obsalix.omnibus.container.flashcard.summary.LearnFlashcardLastScoreFragment;
import pl.obsalix.omnibus.container.learn.LearnContainerFragment;
import pl.obsalix.omnibus.model.api.pojo.flashcardsset.Flashcard;

public final class LastScoreLoader implements io.reactivex.functions.Consumer {

    public final int kind;
    public final LearnFlashcardStartFragment fragment;

    public LastScoreLoader(LearnFlashcardStartFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public void accept(Object result) {
        switch (kind) {
            case 0:
                ErrorReporter.show(fragment.requireContext(), (Throwable) result); return;
            default: {
                Pair pair = (Pair) result;
                // When ApiResult.getError returns a non-null error, the error is reported and no
                // navigation happens.
                Throwable error = ApiResult.getError((ApiResult) pair.first, (ApiResult) pair.second);
                if (error != null) {
                    ErrorReporter.show(fragment.requireContext(), error);
                } else {
                    FlashcardsSetTrainingResult trainingResult = (FlashcardsSetTrainingResult) ((ApiResult) pair.first).value;
                    List<Flashcard> flashcards = ((FlashcardsSet) ((ApiResult) pair.second).value).getFlashcards();
                    // Mark each flashcard with its learned state from the last training
                    for (Flashcard flashcard : flashcards) {
                        // Every flashcard is compared with every solution entry; for example, 20
                        // cards and 20 entries make 400 comparisons. If an id appears more than
                        // once, the last matching entry wins, and a flashcard with no entry keeps
                        // the learned value it already had.
                        for (FlashcardsSetTrainingResult.Result entry : trainingResult.getSolution()) {
                            if (flashcard.getId() == entry.getFlashcardId()) {
                                flashcard.setLearned(entry.isLearned());
                            }
                        }
                    }
                    LearnFlashcardLastScoreFragment.LastScoreFragmentData data = new LearnFlashcardLastScoreFragment.LastScoreFragmentData();
                    // The list handed over is the one just updated, so the summary screen receives
                    // the learned flags set above.
                    data.setFlashcards(flashcards);
                    NavigationUtils.navigateNested(LearnFlashcardLastScoreFragment.class, LearnContainerFragment.class, data);
                }
            }
        }
    }

}
