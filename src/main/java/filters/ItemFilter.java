package filters;

import app.model.response.ContentPreview;

import io.reactivex.functions.Predicate;

/**
 * Kind 7: on a subject's completed-content list, sets without items are left out.
 */
public final class ItemFilter implements Predicate<Object> {
    public final Object owner;
    public final int kind;

    public ItemFilter(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public final boolean test(Object item) {
        return ((ContentPreview) item).getMaxItems() > 0;
    }
}
