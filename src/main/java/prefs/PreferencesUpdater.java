package prefs;

import brataren.OnlinePreferences;

/**
 * Preferences that are saved to the server; OnlinePreferences is the one.
 */
public interface PreferencesUpdater {

    /** Handles the result of a save: null is a success (OnlinePreferences.handleSaveResult). */
    static void update(Throwable error) {
        OnlinePreferences.handleSaveResult(error);
    }
}
