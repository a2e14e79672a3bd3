package utils;

import app.common.CoreUtils;

import io.reactivex.disposables.Disposable;

/**
 * Disposal helper of the dialogs: a null disposable is ignored.
 */
public final class Utils {
    private Utils() {
    }

    public static void dispose(Disposable disposable) {
        CoreUtils.disposeQuietly(disposable);
    }

    /** The current time in whole seconds since the epoch. */
    public static long unixTime() {
        return CoreUtils.currentTimeSeconds();
    }
}
