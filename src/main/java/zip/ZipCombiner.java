package zip;

import android.util.Pair;

import io.reactivex.functions.BiFunction;

/**
 * Stateless combiners chosen by kind; 6 pairs the invitations outcome (first) with the friends
 * outcome (second).
 */
public final class ZipCombiner implements BiFunction {
    public final int kind;

    public ZipCombiner(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object apply(Object invitations, Object friends) {
        return new Pair<>(invitations, friends);
    }
}
