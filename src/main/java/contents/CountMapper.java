package contents;

import app.model.response.Page;

import pl.obsalix.omnibus.model.api.ApiResponse;

import io.reactivex.functions.Function;

/**
 * Keeps only the total number of items of a fetched page (the data of the API response) (kind 2: external quizzes of a topic).
 */
public final class CountMapper implements Function<ApiResponse<? extends Page<?>>, Integer> {
    public final int kind;

    public CountMapper(int kind) {
        this.kind = kind;
    }

    @Override
    public final Integer apply(ApiResponse<? extends Page<?>> response) {
        return response.getData().getTotal();
    }
}
