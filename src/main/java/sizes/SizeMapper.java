package sizes;

import app.model.response.Page;

import pl.obsalix.omnibus.model.api.ApiResponse;

import io.reactivex.functions.Function;

/**
 * Keeps only the total number of items of a fetched page (the data of the API response) (kind 4: external flashcard sets of a
 * topic).
 */
public final class SizeMapper implements Function<ApiResponse<? extends Page<?>>, Integer> {
    public final int kind;

    public SizeMapper(int kind) {
        this.kind = kind;
    }

    @Override
    public final Integer apply(ApiResponse<? extends Page<?>> response) {
        return response.getData().getTotal();
    }
}
