package tasks;

import campaigndata.FetchResponse;
import io.reactivex.functions.Predicate;

/**
 * Predicate group. Kind 3: a cached fetch answer is used only while it has not expired.
 */
public final class TaskPredicates implements Predicate {
    public final Object owner;
    public final int kind;

    public TaskPredicates(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public boolean test(Object value) {
        switch (kind) {
            case 3:
                return ((FetchResponse) value).getExpirationMillis() > System.currentTimeMillis();
            default:
                throw new IllegalStateException("Unknown kind " + kind);
        }
    }
}
