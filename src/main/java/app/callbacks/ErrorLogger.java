package app.callbacks;

import android.util.Log;

import io.reactivex.functions.Consumer;

/** Error consumer group of the in-app messaging streams: 0 a failed campaign fetch, 1 a failed impressions read. */
public final class ErrorLogger implements Consumer<Throwable> {
    public final int kind;

    public ErrorLogger(int kind) {
        this.kind = kind;
    }

    @Override
    public final void accept(Throwable error) {
        switch (kind) {
            case 0:
                Log.w("FIAM.Headless", "Service fetch error: " + error.getMessage());
                return;
            case 1:
                Log.w("FIAM.Headless", "Impressions store read fail: " + error.getMessage());
                return;
            default:
                throw new IllegalStateException("Unknown kind " + kind);
        }
    }
}
