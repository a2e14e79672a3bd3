package optional;

import errors.ApiResult;

import io.reactivex.Single;

import pl.obsalix.omnibus.model.api.ApiResponse;

/**
 * Turns a server call into one that always succeeds with an ApiResult holding the answer's data
 * or the error, so that calls zipped together all finish.
 */
public final class OptionalSingles {
    private OptionalSingles() {
    }

    public static Single<ApiResult> wrap(Single<?> single) {
        return single.map(value -> new ApiResult(value instanceof ApiResponse ? ((ApiResponse) value).getData() : value, null))
                .onErrorReturn(error -> new ApiResult(null, error));
    }
}
