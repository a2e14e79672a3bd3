package pl.obsalix.omnibus.model.preference;

import android.content.SharedPreferences;

/**
 * Holds one preferences file, read by callers as {@code storage.preferences}.
 */
public final class PrefsStorage {
    public final SharedPreferences preferences;

    public PrefsStorage(SharedPreferences preferences) {
        this.preferences = preferences;
    }
}
