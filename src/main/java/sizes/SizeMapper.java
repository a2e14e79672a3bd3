package sizes;

import app.model.response.Page;

import io.reactivex.functions.Function;

/**
 * Keeps only the total number of items of a fetched page (kind 4: external flashcard sets of a
 * topic).
 */
public final class SizeMapper implements Function<Page<?>, Integer> {
    public final int kind;

    public SizeMapper(int kind) {
        this.kind = kind;
    }

    @Override
    public final Integer apply(Page<?> page) {
        return page.getTotal();
    }
}
