package app.paging;

import java.util.concurrent.Executor;

/**
 * Serves as the executor behind the main dispatcher built in PagedDataSource.buildPagedList.
 */
public final class MainThreadExecutor implements Executor {

    @Override
    public final void execute(Runnable runnable) {
        // Hands the task over to the shared scheduler
        io.reactivex.schedulers.Schedulers.io().scheduleDirect(runnable);
    }
}
