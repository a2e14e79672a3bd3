package util;

import io.reactivex.disposables.Disposable;

public final class ListenerUtils {
    private ListenerUtils() {
    }

    /**
     * Ends a listener's registration, if it holds one; null is ignored.
     */
    public static void release(Object listener) {
        if (listener instanceof Disposable) {
            ((Disposable) listener).dispose();
        }
    }
}
