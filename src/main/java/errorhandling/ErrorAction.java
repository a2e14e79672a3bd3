package errorhandling;

import timber.log.Timber;

/**
 * Kind 0: loading the partner list failed; the list stays as it was and the error is logged.
 */
public final class ErrorAction implements io.reactivex.functions.Consumer<Throwable> {
    public final int kind;

    public ErrorAction(int kind) {
        this.kind = kind;
    }

    @Override
    public void accept(Throwable error) {
        switch (kind) {
            case 0:
                Timber.e(error);
                return;
            default:
                throw new IllegalStateException("Unknown kind " + kind);
        }
    }
}
