package androidx.recyclerview.widget;

import android.content.SharedPreferences;

/**
 * Shrinker-made outlines of app code: a message with a value appended, and storing one boolean
 * preference.
 */
public final class s_2 {
    private s_2() {
    }

    public static String a(String message, Object value) {
        return message + value;
    }

    public static void f(SharedPreferences prefs, String key, boolean value) {
        prefs.edit().putBoolean(key, value).apply();
    }
}
