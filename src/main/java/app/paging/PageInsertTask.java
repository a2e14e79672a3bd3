package app.paging;

import j1.v_2;

import java.util.List;

public final class PageInsertTask implements Runnable {
    public final PagedDataSource<?> pager;
    public final v_2.d_2 result;
    public final List pageList;

    public PageInsertTask(PagedDataSource<?> pager, v_2.d_2 result,
                          List pageList) {
        this.pager = pager;
        this.result = result;
        this.pageList = pageList;
    }

    @Override
    public final void run() {
        final LoadCallback callback = pager.callbacks.value;
        // With no callback set, the insertion goes unreported, and the offset is read from the
        // result as a boxed Integer.
        if (callback != null) {
            final int offset = (Integer) result.a;
            pageList.size();
            callback.onPageInserted(offset);
        }
    }
}
