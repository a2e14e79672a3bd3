/*
 * Supplies pages of planned olympiads to the paging source this class extends.
 */
package app.olympiad3;

import app.callbacks.ResultRouter;
import app.content.AppRepository;
import app.model.response.Page;
import app.olympiad.model.OlympiadPlannedPreview;
import app.paging.PagedDataSource;

import io.reactivex.Single;

import brataren.SessionManager;

import pl.obsalix.omnibus.model.api.ApiException;
import pl.obsalix.omnibus.model.api.ApiResponse;

// Loads the olympiads planned for the current class.
public final class PendingOlympiadsSource extends PagedDataSource<OlympiadPlannedPreview> {
	public final AppRepository repository;

	public PendingOlympiadsSource(final AppRepository repository) {
		super(true);
		this.repository = repository;
	}

	@Override
	public final Single<ApiResponse<Page<OlympiadPlannedPreview>>> fetchPage(final int page, final int pageSize) {
		final AppRepository repository = this.repository;
		// The request is keyed only by the session's current class id. ApiException.toSingle turns
		// it into a Single, and flatMap passes the response through ResultRouter with the
		// repository and mode 1.
		final Single source = ApiException.toSingle(repository.api.apiService.getPendingOlympiads(SessionManager.instance.getClassId()));
		return source.flatMap(new ResultRouter(repository, 1));
	}
}
