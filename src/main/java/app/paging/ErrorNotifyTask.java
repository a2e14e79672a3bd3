package app.paging;

import j1.v_2;

/**
 * Delivers a load failure to the callback when run, and unlike PageInsertTask it does not check
 * for a null callback.
 */
public final class ErrorNotifyTask implements Runnable {
    public final LoadCallback callback;
    public final v_2.d_2 result;
    public final Exception error;

    public ErrorNotifyTask(v_2.d_2 result, Exception error,
                           LoadCallback callback) {
        this.callback = callback;
        this.result = result;
        this.error = error;
    }

    @Override
    public final void run() {
        final LoadCallback callback = this.callback;
        final v_2.d_2 result = this.result;
        final Exception error = this.error;
        final int offset = (Integer) result.a;
        callback.onError(error);
    }
}
