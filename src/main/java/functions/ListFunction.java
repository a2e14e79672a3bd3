package functions;

import java.util.List;

import io.reactivex.functions.Function;

/**
 * Stateless list functions; the kind picks one.
 * 1: the list itself, so that its items can be streamed one by one.
 */
public final class ListFunction implements Function<Object, Object> {
    public final int kind;

    public ListFunction(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object apply(Object value) {
        switch (kind) {
            case 1:
                return (List<?>) value;
            default:
                throw new IllegalStateException("Unknown case " + kind);
        }
    }
}
