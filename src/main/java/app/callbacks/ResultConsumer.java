package app.callbacks;

import io.reactivex.Single;
import io.reactivex.functions.Function;

import timber.log.Timber;

/**
 * Stateless error handlers chosen by kind; 2 logs a failed profile load and passes the error on to
 * the screen's error consumer.
 */
public final class ResultConsumer implements Function {
    public final int kind;

    public ResultConsumer(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object apply(Object error) {
        Timber.w((Throwable) error);
        return Single.error((Throwable) error);
    }
}
