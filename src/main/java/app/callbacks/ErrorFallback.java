package app.callbacks;

import io.reactivex.Observable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import timber.log.Timber;

/**
 * Stateless error handlers. Kind 0 (the no-argument form) ends a stream quietly instead of
 * failing it; kinds 2 and 3 only log the error.
 */
public final class ErrorFallback implements Function, Consumer {
    public final int kind;

    public ErrorFallback() {
        this(0);
    }

    public ErrorFallback(int kind) {
        this.kind = kind;
    }

    @Override
    public Object apply(Object error) {
        Timber.w((Throwable) error);
        return Observable.empty();
    }

    @Override
    public void accept(Object error) {
        Timber.e((Throwable) error);
    }
}
