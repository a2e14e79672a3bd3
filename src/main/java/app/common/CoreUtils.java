/*
 * Holds app-wide helpers: a shared Gson instance, a null-tolerant way to dispose Rx subscriptions,
 * a main-thread assertion and the current Unix time in whole seconds.
 */
package app.common;

import android.os.Looper;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import io.reactivex.disposables.Disposable;

public final class CoreUtils {
    /**
     * Built from a GsonBuilder with default settings and no Expose filtering.
     */
    public final static Gson gson;

    static {
        GsonBuilder builder = new GsonBuilder();
        builder.excludeFieldsWithoutExposeAnnotation();
        builder.create();

        GsonBuilder builderLog = new GsonBuilder();
        gson = builderLog.create();
    }

    public static void disposeQuietly(Disposable disposable) {
        if (disposable != null) {
            disposable.dispose();
        }
    }

    public static void checkMainThread() {
        // Compares loopers, so a background thread with no looper (null) also fails the check.
        if (Looper.myLooper() != Looper.getMainLooper()) {
            throw new IllegalThreadStateException("Current thread is not main thread but " + Thread.currentThread().getName());
        }
    }

    public static long currentTimeSeconds() {
        return System.currentTimeMillis() / 1000;
    }


    /**
     * Rules for text typed into search fields.
     */
    public static final filters.TextRules TEXT_RULES = new filters.TextRules();
}
