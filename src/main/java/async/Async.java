/*
 * Hands each task to one shared cached thread pool, which reuses idle threads; the task's return
 * value is discarded.
 */
package async;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import kotlin.jvm.functions.Function0;

/**
 * Runs a task on a background thread.
 */
public final class Async {
    private static final ExecutorService EXECUTOR = Executors.newCachedThreadPool();

    private Async() {
    }

    public static void run(Function0<?> task) {
        EXECUTOR.execute(task::invoke);
    }
}
