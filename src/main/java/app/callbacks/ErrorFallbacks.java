package app.callbacks;

import io.reactivex.Single;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import timber.log.Timber;

/**
 * Error group. As a consumer (kind 0) it logs that the campaign cache could not be read. As a
 * fallback function it logs the error of one request and passes it on, so a merge that delays
 * errors still runs the other requests to their end.
 */
public final class ErrorFallbacks implements Consumer, Function {
    public final int kind;

    public ErrorFallbacks() {
        this(0);
    }

    public ErrorFallbacks(int kind) {
        this.kind = kind;
    }

    @Override
    public void accept(Object error) {
        switch (kind) {
            case 0:
                com.google.android.play.core.assetpacks.v0_2.v("Cache read error: " + ((Throwable) error).getMessage());
                return;
            default:
                throw new IllegalStateException("Unknown kind " + kind);
        }
    }

    @Override
    public Object apply(Object error) {
        Timber.w((Throwable) error);
        return Single.error((Throwable) error);
    }
}
