package com.google.firebase.inappmessaging.internal;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Stand-in for Firebase In-App Messaging's preference store (firebase-inappmessaging is not
 * served): boolean flags in the app's shared preferences.
 */
public class SharedPreferencesUtils {
    private final SharedPreferences preferences;

    public SharedPreferencesUtils(Context context) {
        this.preferences = context.getSharedPreferences("com.google.firebase.inappmessaging", Context.MODE_PRIVATE);
    }

    public void setBooleanPreference(String preference, boolean value) {
        preferences.edit().putBoolean(preference, value).apply();
    }

    public boolean getBooleanPreference(String preference, boolean defaultValue) {
        return preferences.getBoolean(preference, defaultValue);
    }
}
