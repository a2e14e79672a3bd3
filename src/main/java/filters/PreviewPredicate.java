package filters;

import app.model.response.ContentPreview;

import io.reactivex.functions.Predicate;

/**
 * Kind 4: quizzes without questions are left out of the "more" list.
 */
public final class PreviewPredicate implements Predicate<Object> {
    public final int kind;

    public PreviewPredicate(int kind) {
        this.kind = kind;
    }

    @Override
    public final boolean test(Object item) {
        return ((ContentPreview) item).getMaxItems() > 0;
    }
}
