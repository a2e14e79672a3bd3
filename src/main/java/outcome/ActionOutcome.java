package outcome;

import io.reactivex.disposables.Disposable;

/**
 * The running work of an external action (e.g. a notification button): disposing it stops the work.
 */
public final class ActionOutcome implements Disposable {
    public final Disposable work;

    public ActionOutcome(Disposable work) {
        this.work = work;
    }

    @Override
    public void dispose() {
        work.dispose();
    }

    @Override
    public boolean isDisposed() {
        return work.isDisposed();
    }
}
