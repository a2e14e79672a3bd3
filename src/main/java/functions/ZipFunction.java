package functions;

import android.util.Pair;

import io.reactivex.functions.BiFunction;

/**
 * Stateless combiners of zipped results; the kind picks one.
 * 4, 5: both results become a Pair, first then second.
 */
public final class ZipFunction implements BiFunction<Object, Object, Object> {
    public final int kind;

    public ZipFunction(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object apply(Object first, Object second) {
        switch (kind) {
            case 4:
            case 5:
                return Pair.create(first, second);
            default:
                throw new IllegalStateException("Unknown case " + kind);
        }
    }
}
