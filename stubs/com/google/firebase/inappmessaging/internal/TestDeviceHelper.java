package com.google.firebase.inappmessaging.internal;

/**
 * Stand-in for Firebase In-App Messaging's test-device state (firebase-inappmessaging is not
 * served): whether this device shows test campaigns, kept in the shared preferences.
 */
public class TestDeviceHelper {
    public final SharedPreferencesUtils sharedPreferencesUtils;
    public boolean isTestDevice;
    public boolean isFreshInstall;
    public int fetchCount;

    public TestDeviceHelper(SharedPreferencesUtils sharedPreferencesUtils) {
        this.sharedPreferencesUtils = sharedPreferencesUtils;
        this.isTestDevice = sharedPreferencesUtils.getBooleanPreference("test_device", false);
        this.isFreshInstall = sharedPreferencesUtils.getBooleanPreference("fresh_install", true);
    }

    public boolean isDeviceInTestMode() {
        return isTestDevice;
    }
}
