package app.tracking;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import timber.log.Timber;

/**
 * Error callback of background calls whose failure is only logged (kind 1: subscribing the user's
 * push topic).
 */
public final class ExceptionHandler implements Function1<Object, Unit> {
    public final int kind;

    public ExceptionHandler(int kind) {
        this.kind = kind;
    }

    @Override
    public Unit invoke(Object error) {
        if (error instanceof Throwable) {
            Timber.e((Throwable) error);
        } else {
            Timber.e("Error: %s", error);
        }
        return Unit.INSTANCE;
    }
}
