package api;

import io.reactivex.Single;

import result.LoadResult;

/**
 * Turns a server call into one that always succeeds with a LoadResult, so that calls zipped
 * together all finish and their errors are looked at afterwards.
 */
public final class ApiSingles {
    private ApiSingles() {
    }

    public static Single<LoadResult> wrap(Single<?> single) {
        return single.map(value -> new LoadResult(value, null))
                .onErrorReturn(error -> new LoadResult(null, error));
    }
}
