package contents;

import app.model.response.Page;

import io.reactivex.functions.Function;

/**
 * Keeps only the total number of items of a fetched page (kind 2: external quizzes of a topic).
 */
public final class CountMapper implements Function<Page<?>, Integer> {
    public final int kind;

    public CountMapper(int kind) {
        this.kind = kind;
    }

    @Override
    public final Integer apply(Page<?> page) {
        return page.getTotal();
    }
}
