package app.paging;

import app.common.Optional;

import app.model.response.Page;

import io.reactivex.Single;

import androidx.arch.core.executor.ArchTaskExecutor;
import androidx.paging.PageKeyedDataSource;
import androidx.paging.PagedList;

import java.util.List;


import pl.obsalix.omnibus.container.elaboration.ElaborationMapper;
import pl.obsalix.omnibus.container.flashcard.ApiResultMapper;
import pl.obsalix.omnibus.model.api.ApiResponse;

import io.reactivex.Single;


/**
 * An offset-keyed paged source, where subclasses supply fetchPage and may override
 * transformResults to reshape a page.
 */
public abstract class PagedDataSource<T> extends PageKeyedDataSource<Integer, T> {

    public Optional<app.paging.LoadCallback> callbacks;

    public final boolean contiguous;

    /**
     * Callbacks start empty, so PageInsertTask reports nothing until one is set.
     */
    public PagedDataSource(final boolean contiguous) {
        super();
        this.contiguous = contiguous;
        callbacks = (Optional<app.paging.LoadCallback>) Optional.EMPTY;
    }

    public abstract Single<ApiResponse<Page<T>>> fetchPage(int offset, int pageLimit);

    public List<T> transformResults(List<T> pageList) {
        return pageList;
    }

    /**
     * Builds the fetch for this offset and limit, passes it through the two mappers in order, and
     * returns what the outer chain yields.
     */
    public final List<T> loadRange(final int offset, final int limit) {
        io.reactivex.android.schedulers.AndroidSchedulers.mainThread().scheduleDirect(new h0.h_2(this, offset, 1));
        final Single<ApiResponse<Page<T>>> request = fetchPage(offset, limit);
        final ElaborationMapper responseMapper = new ElaborationMapper(8);
        final Single mappedRequest = request.map(responseMapper);
        final ApiResultMapper resultMapper = new ApiResultMapper(13);
        return (List<T>) mappedRequest.map(resultMapper).blockingGet();
    }

    /**
     * Pages are numbered from 1; the first page is loaded here, and an empty page ends the list
     * (a contiguous source delivers everything in its first page).
     * Errors go to the callback on the main thread; a failed first page is handed on empty, since
     * the list is built while its caller waits for that page.
     */
    @Override
    public void loadInitial(final LoadInitialParams<Integer> params, final LoadInitialCallback<Integer, T> callback) {
        final LoadParams<Integer> first = new LoadParams<>(1, params.requestedLoadSize);
        try {
            final List<T> page = transformResults(loadRange(first.key, first.requestedLoadSize));
            callback.onResult(page, null, contiguous || page.isEmpty() ? null : first.key + 1);
            io.reactivex.android.schedulers.AndroidSchedulers.mainThread().scheduleDirect(new PageInsertTask(this, first, page));
        } catch (Exception e) {
            notifyError(first, e);
            callback.onResult(java.util.Collections.emptyList(), null, null);
        }
    }

    @Override
    public void loadBefore(final LoadParams<Integer> params, final LoadCallback<Integer, T> callback) {
        // Loading starts at page 1, so there is nothing before it.
    }

    @Override
    public void loadAfter(final LoadParams<Integer> params, final LoadCallback<Integer, T> callback) {
        try {
            final List<T> page = transformResults(loadRange(params.key, params.requestedLoadSize));
            callback.onResult(page, contiguous || page.isEmpty() ? null : params.key + 1);
            io.reactivex.android.schedulers.AndroidSchedulers.mainThread().scheduleDirect(new PageInsertTask(this, params, page));
        } catch (Exception e) {
            notifyError(params, e);
        }
    }

    private void notifyError(final LoadParams<Integer> params, final Exception error) {
        final app.paging.LoadCallback callback = callbacks.value;
        if (callback != null) {
            io.reactivex.android.schedulers.AndroidSchedulers.mainThread().scheduleDirect(new ErrorNotifyTask(params, error, callback));
        }
    }

    public final PagedList buildPagedList() {
        try {
            // Page size is fixed at 10, with no placeholders; build() loads the first page of 10
            // on the fetch executor and blocks until it is there.
            final PagedList.Config config = new PagedList.Config.Builder()
                    .setPageSize(10).setInitialLoadSizeHint(10).setEnablePlaceholders(false).build();
            return new PagedList.Builder<>(this, config)
                    .setNotifyExecutor(ArchTaskExecutor.getMainThreadExecutor())
                    .setFetchExecutor(new MainThreadExecutor())
                    .build();
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows any throwable without declaring it
    private static <E extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws E {
        throw (E) thrown;
    }

}
