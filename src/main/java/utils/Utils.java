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
}
