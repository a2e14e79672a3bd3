/*
 * Carries a page-load failure, with the load params that failed, to a LoadCallback;
 * PagedDataSource posts it to the main thread so onError runs there.
 */
package app.paging;

import androidx.paging.PageKeyedDataSource;

public final class ErrorNotifyTask implements Runnable {
    public final LoadCallback callback;
    public final PageKeyedDataSource.LoadParams result;
    public final Exception error;

    public ErrorNotifyTask(PageKeyedDataSource.LoadParams result, Exception error,
                           LoadCallback callback) {
        this.callback = callback;
        this.result = result;
        this.error = error;
    }

    @Override
    public final void run() {
        final LoadCallback callback = this.callback;
        final PageKeyedDataSource.LoadParams result = this.result;
        final Exception error = this.error;
        // The key must be an Integer, or the cast throws before onError is reached.
        final int offset = (Integer) result.key;
        callback.onError(error);
    }
}
