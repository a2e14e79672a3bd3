package functions;

import app.content.AppRepository;

import pl.obsalix.omnibus.model.api.ApiResponse;

/**
 * Maps a page of olympiads (kind 1) to the same page with each olympiad's category looked up in
 * the repository.
 */
public final class RepositoryFunction implements io.reactivex.functions.Function<Object, Object> {
    public final AppRepository repository;
    public final int kind;

    public RepositoryFunction(AppRepository repository, int kind) {
        this.repository = repository;
        this.kind = kind;
    }

    @Override
    public final Object apply(Object response) {
        return AppRepository.buildCategories(repository, (ApiResponse) response).blockingGet();
    }
}
