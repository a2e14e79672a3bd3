package checks;

import io.reactivex.functions.Predicate;

/**
 * Stateless predicates chosen by kind; 5 drops missing entries of a result list.
 */
public final class ResultCheck implements Predicate {
    public final int kind;

    public ResultCheck(int kind) {
        this.kind = kind;
    }

    @Override
    public final boolean test(Object item) {
        return item != null;
    }
}
