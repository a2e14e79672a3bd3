package com.google.android.play.core.assetpacks;

import android.util.Log;

/**
 * Shrinker-made holder: writes the app's log lines (from the Timber tree of the application) to
 * the system log.
 */
public final class LogWriter {
    private static final String TAG = "Omnibus";

    private LogWriter() {
    }

    public static void write(String message) {
        Log.i(TAG, message);
    }
}
