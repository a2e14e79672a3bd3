package app.callbacks;

import io.reactivex.functions.Function;

import java.util.List;

/**
 * Kind 9: hands a loaded list on as the items to flatten.
 */
public final class IterableFunction implements Function<List<?>, Iterable<?>> {
    public final int kind;

    public IterableFunction(int kind) {
        this.kind = kind;
    }

    @Override
    public final Iterable<?> apply(List<?> list) {
        return list;
    }
}
