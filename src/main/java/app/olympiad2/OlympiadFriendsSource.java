/*
 * Paged data source for olympiads in progress that ignores paging: each page request returns
 * repository.fetchOlympiadsInProgress().
 */
package app.olympiad2;

import app.content.AppRepository;
import app.model.response.Page;
import app.olympiad.model.OlympiadInProgressPreview;
import app.paging.PagedDataSource;

import io.reactivex.Single;

import pl.obsalix.omnibus.model.api.ApiResponse;

public final class OlympiadFriendsSource extends PagedDataSource<OlympiadInProgressPreview> {
    public final AppRepository repository;

    public OlympiadFriendsSource(AppRepository repository) {
        super(true);
        this.repository = repository;
    }

    @Override
    public final Single<ApiResponse<Page<OlympiadInProgressPreview>>> fetchPage(int limit, int offset) {
        return repository.fetchOlympiadsInProgress();
    }
}
