package app.callbacks;

import io.reactivex.functions.Function;

/**
 * Gives the Iterable to flatten; the kind selects the case.
 */
public final class IterableExtractor implements Function {
    public final int kind;

    public IterableExtractor(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object apply(Object item) {
        switch (kind) {
            case 0:
            default:
                // the list of campaign impressions itself, one item per impression.
                return (Iterable) item;
        }
    }
}
