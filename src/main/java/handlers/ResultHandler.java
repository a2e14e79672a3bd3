package handlers;

import timber.log.Timber;

/**
 * Success consumer of a request whose result needs no handling (kind 4: a set deleted from the
 * user's list, which the list already dropped); the result is only logged.
 */
public final class ResultHandler implements io.reactivex.functions.Consumer<Object> {
    public final int kind;

    public ResultHandler(int kind) {
        this.kind = kind;
    }

    @Override
    public final void accept(Object result) {
        Timber.d("deleted: %s", result);
    }
}
