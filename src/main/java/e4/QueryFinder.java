package e4;

import io.objectbox.query.Query;

import io.reactivex.SingleEmitter;
import io.reactivex.SingleOnSubscribe;

/**
 * Shrinker-made lambda: a Single of what the query finds.
 */
public final class QueryFinder implements SingleOnSubscribe<Object> {
    public final Query<?> query;

    public QueryFinder(Query<?> query) {
        this.query = query;
    }

    @Override
    public final void subscribe(SingleEmitter<Object> emitter) {
        emitter.onSuccess(query.find());
    }
}
