/*
 * Supplies pages of finished olympiads to OlympiadPastView: fetchPage requests one page for the
 * session's class id and maps the response through a RepositoryFunction, and transformResults
 * filters each loaded page before display.
 */
package olympiad;

import androidx.annotation.NonNull;

import app.content.AppRepository;

import functions.IndexedPredicate;
import functions.RepositoryFunction;

import app.model.response.Page;

import io.reactivex.Single;

import app.paging.PagedDataSource;

import pl.obsalix.omnibus.model.api.ApiException;
import pl.obsalix.omnibus.model.api.ApiResponse;
import pl.obsalix.omnibus.model.api.pojo.olympiad.OlympiadPastPreview;

import io.reactivex.Observable;
import io.reactivex.Single;

import brataren.SessionManager;

import java.util.List;

/**
 * @see OlympiadPastView
 */
public final class OlympiadPastSource extends PagedDataSource<OlympiadPastPreview> {

    public final AppRepository dependencies;


    public OlympiadPastSource(AppRepository repository) {
        super(false);
        this.dependencies = repository;
    }


    @NonNull
    @Override
    public final Single<ApiResponse<Page<OlympiadPastPreview>>> fetchPage(int itemsPerPage, int pageIndex) {
        final AppRepository dependencies = this.dependencies;
        // The class id is read on each call, so every page uses the session's current class.
        final Single response = ApiException.toSingle(
                dependencies.api.apiService.getFinishedOlympiads(SessionManager.instance.getClassId(), itemsPerPage, pageIndex));
        return response.map(new RepositoryFunction(dependencies, 1));
    }

    @Override
    @NonNull
    public final List<OlympiadPastPreview> transformResults(@NonNull List<OlympiadPastPreview> items) {
        // blockingGet runs the filter synchronously on the calling thread and builds a new list;
        // the input list stays unchanged.
        return (List) Observable.fromIterable(items)
            .filter(new IndexedPredicate(5))
            .toList()
            .blockingGet();
    }

}
