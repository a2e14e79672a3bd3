package com.google.android.play.core.assetpacks;

import android.util.Log;

/**
 * Shrinker-made holder of the log helpers: t for the app's fragments, u/v/w the debug, info and
 * warning logs of the in-app messaging code.
 */
public final class v0_2 {
    private static final String APP_TAG = "Omnibus";
    private static final String TAG = "FIAM.Headless";

    private v0_2() {
    }

    public static void t(String message) {
        Log.d(APP_TAG, message);
    }

    public static void u(String message) {
        Log.d(TAG, message);
    }

    public static void v(String message) {
        Log.i(TAG, message);
    }

    public static void w(String message) {
        Log.w(TAG, message);
    }
}
