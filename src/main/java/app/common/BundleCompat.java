/*
 * Reads typed Bundle values through the typed getters on API 33 (TIRAMISU) and up and the older
 * untyped getters below that, so callers need no version checks.
 */
package app.common;

import android.os.Build;
import android.os.Bundle;

import java.io.Serializable;

public final class BundleCompat {
    public static <T> T getParcelableCompat(Bundle bundle, String key, Class<T> clazz) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            return bundle.getParcelable(key, clazz);
        } else {
            return bundle.getParcelable(key);
        }
    }
    /**
     * Reads one fixed key whatever the caller wants; clazz is used only on API 33 and up.
     */
    public static Serializable getSerializableCompat(Bundle bundle, Class clazz) {
        String key = "com.yalantis.ucrop.Error";
        return (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) ? bundle.getSerializable(key, clazz) : bundle.getSerializable(key);
    }
}
