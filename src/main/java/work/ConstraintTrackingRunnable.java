package work;

import androidx.work.ListenableWorker;
import androidx.work.impl.workers.ConstraintTrackingWorker;

import o9.CallbackCompleter;

public final class ConstraintTrackingRunnable implements Runnable {
    public final ConstraintTrackingWorker worker;
    public final CallbackCompleter completer;

    public ConstraintTrackingRunnable(ConstraintTrackingWorker worker, CallbackCompleter callbackCompleter) {
        this.worker = worker;
        this.completer = callbackCompleter;
    }

    @Override
    public final void run() {
        // m is read and n is updated while holding the worker's lock l, so another holder of l
        // cannot interleave between them.
        synchronized (this.worker.mLock) {
            if (this.worker.mAreConstraintsUnmet) {
                this.worker.mFuture.set(ListenableWorker.Result.retry());
            } else {
                this.worker.mFuture.setFuture(this.completer);
            }
        }
    }
}
