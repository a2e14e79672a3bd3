package com.google.firebase.crashlytics;

/**
 * Stand-in for Firebase Crashlytics (the SDK reports to Google's servers and needs the
 * google-services configuration): it records nothing and sends nothing.
 */
public class FirebaseCrashlytics {
    private static final FirebaseCrashlytics INSTANCE = new FirebaseCrashlytics();

    public static FirebaseCrashlytics getInstance() {
        return INSTANCE;
    }

    public void recordException(Throwable throwable) {
    }

    public void setUserId(String identifier) {
    }

    public void setCrashlyticsCollectionEnabled(boolean enabled) {
    }
}
