package app.fallbacks;

import io.reactivex.functions.Consumer;

import timber.log.Timber;

/**
 * Stateless error consumers chosen by kind; 1 only logs the error (the caller falls back to a
 * default value).
 */
public final class FallbackFunctions implements Consumer {
    public final int kind;

    public FallbackFunctions(int kind) {
        this.kind = kind;
    }

    @Override
    public final void accept(Object error) {
        Timber.e((Throwable) error);
    }
}
