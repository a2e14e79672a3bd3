package app.callbacks;

import io.reactivex.functions.BiFunction;

/**
 * Combiner group. Kind 6: an installation's id and token as one pair.
 */
public final class PairCombiners implements BiFunction {
    public final int kind;

    public PairCombiners(int kind) {
        this.kind = kind;
    }

    @Override
    public Object apply(Object first, Object second) {
        switch (kind) {
            case 6:
                return android.util.Pair.create(first, second);
            default:
                throw new IllegalStateException("Unknown kind " + kind);
        }
    }
}
