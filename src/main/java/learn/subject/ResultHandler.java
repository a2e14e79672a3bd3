/*
 * Serves as both an RxJava error consumer and a mapper, with the variant fixed at construction. In
 * accept, variants 0 to 3 report the throwable and every other variant ignores it. In apply, each
 * variant extracts, wraps, splits or tests a list.
 */
package learn.subject;

import io.reactivex.Observable;
import io.reactivex.Single;

import app.flashcards.FlashcardsSet;
import app.model.response.Page;

import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import java.util.List;

import pl.obsalix.omnibus.container.learn.quiz.summary.QuizSummaryAdapter;
import pl.obsalix.omnibus.model.api.ApiResponse;

import errors.ErrorReporter;

public final class ResultHandler implements Consumer, Function {
    // Selects which callback or mapping this instance performs.
    public final int variant;

    public ResultHandler(int i) {
        this.variant = i;
    }

    @Override
    public void accept(Object obj) {
        switch (this.variant) {
            case 0:
            case 1:
            case 2:
            case 3:
                // Assumes obj is a Throwable; any other value throws ClassCastException.
                ErrorReporter.report((Throwable) obj);
                return;
            case 4:
            default:
                return;
        }
    }

    @Override
    public Object apply(Object obj) {
        switch (this.variant) {
            case 0:
                return ((FlashcardsSet) obj).getFlashcards();
            case 1:
                List list = (List) obj;
                int viewType = QuizSummaryAdapter.ItemViewHolder.VIEW_TYPE_ITEM;
                return list;
            case 2:
                List badges = (List) obj;
                return badges;
            case 3:
                List items = (List) obj;
                // Wraps the whole list as a single page whose count is the list size, for example
                // three items give Page(3, items), inside a successful response emitted by a
                // Single.
                return Single.just(new ApiResponse<>(ApiResponse.Result.SUCCESS, new Page<>(items.size(), items)));
            case 4:
                // Emits each list element as its own item, in list order.
                return Observable.fromIterable((List) obj);
            default:
                // Any other variant gives true only when the list has at least one element.
                return Boolean.valueOf(!((List) obj).isEmpty());
        }
    }
}
