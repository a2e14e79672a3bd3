package app.callbacks;

import io.reactivex.functions.Consumer;

/**
 * Error logging group of the campaign stream. Kind 0: the campaign fetch from the service failed.
 */
public final class FetchErrorLoggers implements Consumer {
    public final int kind;

    public FetchErrorLoggers(int kind) {
        this.kind = kind;
    }

    @Override
    public void accept(Object error) {
        switch (kind) {
            case 0:
                com.google.android.play.core.assetpacks.v0_2.v("Service fetch error: " + ((Throwable) error).getMessage());
                return;
            default:
                throw new IllegalStateException("Unknown kind " + kind);
        }
    }
}
