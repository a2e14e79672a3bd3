package androidx.fragment.app;

import android.content.Context;
import android.util.Pair;

import app.callbacks.SchedulerRunnable;

import badges.OwnedBadge;

import io.reactivex.Completable;
import io.reactivex.functions.BiFunction;
import io.reactivex.functions.Predicate;

import java.util.concurrent.Callable;

import pl.obsalix.omnibus.search.SearchItemAdapter;
import pl.obsalix.omnibus.search.SearchItemView;

/**
 * Shrinker-made group of the app's capture-free lambdas; the case number picks the function.
 */
public final class o0_2 implements SearchItemAdapter.ItemViewFactory<SearchItemView>, Predicate, BiFunction, Callable {
    public final int caseId;

    public o0_2(int caseId) {
        this.caseId = caseId;
    }

    /** Case 7: the search result rows, without class info. */
    @Override
    public final SearchItemView create(Context context) {
        if (caseId != 7) {
            throw new IllegalStateException("Unknown case " + caseId);
        }
        return new SearchItemView(context, false);
    }

    /** Case 5: another user's badges show only the owned ones. */
    @Override
    public final boolean test(Object value) {
        if (caseId != 5) {
            throw new IllegalStateException("Unknown case " + caseId);
        }
        return ((OwnedBadge) value).owned;
    }

    /** Case 4: whether the user has flashcard sets and quizzes, as one pair. */
    @Override
    public final Object apply(Object hasFlashcardSets, Object hasQuizzes) {
        if (caseId != 4) {
            throw new IllegalStateException("Unknown case " + caseId);
        }
        return new Pair<>(hasFlashcardSets, hasQuizzes);
    }

    /** Case 6: the installation's first step: the database update work is scheduled (SchedulerRunnable). */
    @Override
    public final Object call() {
        if (caseId != 6) {
            throw new IllegalStateException("Unknown case " + caseId);
        }
        return Completable.fromAction(new SchedulerRunnable(2));
    }
}
