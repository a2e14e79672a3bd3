package app.repository;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Background executors of the repositories; database writes run one after another.
 */
public final class AppExecutors {
    private static final ExecutorService LIST_EXECUTOR = Executors.newSingleThreadExecutor();

    private AppExecutors() {
    }

    public static void submitList(Runnable task) {
        LIST_EXECUTOR.execute(task);
    }
}
