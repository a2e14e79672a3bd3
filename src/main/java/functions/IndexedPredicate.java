package functions;

import app.olympiad.model.OlympiadBase;

/**
 * Stateless list filter (kind 5: finished olympiads): keeps the olympiads whose category is known,
 * as their rows show the category name.
 */
public final class IndexedPredicate implements io.reactivex.functions.Predicate<Object> {
    public final int kind;

    public IndexedPredicate(int kind) {
        this.kind = kind;
    }

    @Override
    public final boolean test(Object item) {
        return ((OlympiadBase) item).getOlympiadCategory() != null;
    }
}
