package pl.obsalix.omnibus.container.elaboration;

import errors.ErrorReporter;

import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;

import timber.log.Timber;

/**
 * Ends the update that marks an opened elaboration as read: kind 0 notes that it finished, kind 1
 * reports why it failed.
 */
public final class ElaborationLoadAction implements Action, Consumer<Throwable> {
    public final int kind;

    public ElaborationLoadAction(int kind) {
        this.kind = kind;
    }

    @Override
    public final void run() {
        Timber.d("elaboration marked as read");
    }

    @Override
    public final void accept(Throwable error) {
        ErrorReporter.report(error);
    }
}
