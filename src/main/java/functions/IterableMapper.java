package functions;

import io.reactivex.functions.Function;

/**
 * Stateless functions chosen by kind; 2 hands a loaded list on as the Iterable of its items.
 */
public final class IterableMapper implements Function {
    public final int kind;

    public IterableMapper(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object apply(Object value) {
        return (Iterable) value;
    }
}
