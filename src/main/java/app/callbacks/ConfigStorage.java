package app.callbacks;

import android.content.SharedPreferences;

/** Stored settings of the in-app messaging parts (a preferences file). */
public final class ConfigStorage {
    public final SharedPreferences preferences;

    public ConfigStorage(SharedPreferences preferences) {
        this.preferences = preferences;
    }
}
