package app.callbacks;

import io.reactivex.functions.Predicate;

/**
 * Stream filters; the kind selects the case.
 */
public final class ErrorMapper implements Predicate {
    public final int kind;

    public ErrorMapper(int kind) {
        this.kind = kind;
    }

    @Override
    public final boolean test(Object item) {
        switch (kind) {
            case 7:
            default:
                // passes a campaign only when it has not been shown yet (the flag says whether
                // its impression is stored).
                return !((Boolean) item);
        }
    }
}
