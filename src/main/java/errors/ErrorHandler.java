package errors;

import timber.log.Timber;

/**
 * Error consumer of background work whose failure only needs logging (kind 2: the note sync run
 * when the editor pauses).
 */
public final class ErrorHandler implements io.reactivex.functions.Consumer<Throwable> {
    public final int kind;

    public ErrorHandler(int kind) {
        this.kind = kind;
    }

    @Override
    public final void accept(Throwable throwable) {
        Timber.e(throwable);
    }
}
