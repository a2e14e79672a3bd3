package app.callbacks;

import io.reactivex.functions.Consumer;

/**
 * Logging consumer group of the campaign stream. Kind 0: campaigns came from the cache.
 */
public final class SuccessLoggers implements Consumer {
    public final int kind;

    public SuccessLoggers(int kind) {
        this.kind = kind;
    }

    @Override
    public void accept(Object value) {
        switch (kind) {
            case 0:
                com.google.android.play.core.assetpacks.v0_2.u("Fetched from cache");
                return;
            default:
                throw new IllegalStateException("Unknown kind " + kind);
        }
    }
}
