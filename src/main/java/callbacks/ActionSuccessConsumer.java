package callbacks;

import io.reactivex.functions.Consumer;

import timber.log.Timber;

/**
 * Success consumer without state (kind 1: MainActivity's bulk note removal, whose results need no
 * further handling).
 */
public final class ActionSuccessConsumer implements Consumer<Object> {
    public final int kind;

    public ActionSuccessConsumer(int kind) {
        this.kind = kind;
    }

    @Override
    public void accept(Object result) {
        Timber.d("removed: %s", result);
    }
}
