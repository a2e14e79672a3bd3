package topics;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

import java.util.ArrayDeque;

/**
 * Topic subscription changes in the order they were asked for. enqueue gives a task that
 * completes when its change has been synced; syncPending syncs every change waiting. Push is a
 * remote service here: a synced change is only taken off the queue.
 */
public final class TopicSubscriptionQueue {
    private final ArrayDeque<PendingTopicChange> pending = new ArrayDeque<>();
    private final ArrayDeque<TaskCompletionSource<Void>> waiting = new ArrayDeque<>();

    public synchronized Task<Void> enqueue(PendingTopicChange change) {
        TaskCompletionSource<Void> source = new TaskCompletionSource<>();
        pending.add(change);
        waiting.add(source);
        return source.getTask();
    }

    public void syncPending() {
        while (true) {
            TaskCompletionSource<Void> source;
            synchronized (this) {
                if (pending.poll() == null) {
                    return;
                }
                source = waiting.poll();
            }
            source.setResult(null);
        }
    }
}
