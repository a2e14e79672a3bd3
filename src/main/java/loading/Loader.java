package loading;

import java.util.concurrent.ConcurrentLinkedQueue;

/** Holds the pending loading work; queued tasks run when the loader drains its queue. */
public final class Loader {
    public final ConcurrentLinkedQueue<Runnable> queue = new ConcurrentLinkedQueue<>();
    public int reloadCount;

    public void drain() {
        Runnable task;
        while ((task = queue.poll()) != null) {
            task.run();
        }
    }
}
