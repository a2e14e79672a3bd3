package tasks;

import com.google.android.gms.tasks.Task;

import java.util.concurrent.Executor;

import io.reactivex.MaybeEmitter;
import io.reactivex.MaybeOnSubscribe;

/**
 * A Maybe over a gms Task: its result as the value (none when null), its failure as the error;
 * the listeners run on executor.
 */
public final class TaskMaybeSource implements MaybeOnSubscribe {
    public final Task task;
    public final Executor executor;

    public TaskMaybeSource(Task task, Executor executor) {
        this.task = task;
        this.executor = executor;
    }

    @Override
    public void subscribe(MaybeEmitter emitter) {
        task.addOnSuccessListener(executor, result -> {
            if (result != null) {
                emitter.onSuccess(result);
            } else {
                emitter.onComplete();
            }
        });
        task.addOnFailureListener(executor, error -> emitter.tryOnError(error));
    }
}
