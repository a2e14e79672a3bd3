/*
 * Writes a campaign fetch answer to the debug log under the FIAM.Headless tag, which
 * InAppMessageHandler also uses; the kind is checked on every call.
 */
package app.callbacks;

import android.util.Log;

import io.reactivex.functions.Consumer;

/** Consumer group; kind 1 logs a campaign fetch answer. */
public final class ResponseLogger implements Consumer {
    public final int kind;

    public ResponseLogger(int kind) {
        this.kind = kind;
    }

    @Override
    public final void accept(Object value) {
        switch (kind) {
            case 1:
                Log.d("FIAM.Headless", "Fetched campaigns: " + value);
                return;
            default:
                throw new IllegalStateException("Unknown kind " + kind);
        }
    }
}
