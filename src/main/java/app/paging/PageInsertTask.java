/*
 * Main-thread step after a page load that tells the data source's current LoadCallback a page was
 * inserted, passing the page key.
 */
package app.paging;

import androidx.paging.PageKeyedDataSource;

import java.util.List;

public final class PageInsertTask implements Runnable {
    public final PagedDataSource<?> pager;
    public final PageKeyedDataSource.LoadParams result;
    public final List pageList;

    public PageInsertTask(PagedDataSource<?> pager, PageKeyedDataSource.LoadParams result,
                          List pageList) {
        this.pager = pager;
        this.result = result;
        this.pageList = pageList;
    }

    @Override
    public final void run() {
        final LoadCallback callback = pager.callbacks.value;
        // Callbacks start as an empty Optional, so a missing listener is normal.
        if (callback != null) {
            final int offset = (Integer) result.key;
            pageList.size();
            callback.onPageInserted(offset);
        }
    }
}
