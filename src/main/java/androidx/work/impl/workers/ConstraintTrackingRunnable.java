package androidx.work.impl.workers;

import androidx.work.ListenableWorker;

import com.google.common.util.concurrent.ListenableFuture;

public final class ConstraintTrackingRunnable implements Runnable {
    public final ConstraintTrackingWorker worker;
    public final ListenableFuture completer;

    public ConstraintTrackingRunnable(ConstraintTrackingWorker worker, ListenableFuture callbackCompleter) {
        this.worker = worker;
        this.completer = callbackCompleter;
    }

    @Override
    public final void run() {
        // mAreConstraintsUnmet is read and mFuture is set while holding the worker's mLock, so
        // another holder of mLock cannot interleave between them.
        synchronized (this.worker.mLock) {
            if (this.worker.mAreConstraintsUnmet) {
                this.worker.mFuture.set(ListenableWorker.Result.retry());
            } else {
                this.worker.mFuture.setFuture(this.completer);
            }
        }
    }
}
