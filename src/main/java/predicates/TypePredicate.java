package predicates;

import content.LearnContentItemState;

import io.reactivex.functions.Predicate;

import pl.obsalix.omnibus.model.api.pojo.ContentType;

/**
 * Keeps the saved contents of one type (kind 11: the Saved screen's type filter).
 */
public final class TypePredicate implements Predicate<Object> {
    public final ContentType type;
    public final int kind;

    public TypePredicate(ContentType type, int kind) {
        this.type = type;
        this.kind = kind;
    }

    @Override
    public final boolean test(Object item) {
        return ((LearnContentItemState) item).contentType == type;
    }
}
