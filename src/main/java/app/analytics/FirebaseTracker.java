package app.analytics;

import android.content.Context;
import android.os.Bundle;

import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.Arrays;

import timber.log.Timber;

/**
 * Tracker for Firebase Analytics: screens are logged as screen_view events, and an event's first
 * part names the Analytics event, the others are its parameters (action, label, value). Nothing is
 * handed on while the user does not consent to analytics.
 */
public final class FirebaseTracker extends AnalyticsTracker {
    private static final String[] PARAMS = {"action", "label", "value"};

    public FirebaseAnalytics analytics;

    @Override
    public void initialize(Context context) {
        analytics = FirebaseAnalytics.getInstance(context);
    }

    @Override
    public void trackScreen(ScreenCode screenCode) {
        if (debugStatus) {
            Timber.d("FirebaseTracker screen: %s", screenCode);
        }
        if (consented()) {
            Bundle params = new Bundle();
            params.putString(FirebaseAnalytics.Param.SCREEN_NAME, screenCode.name());
            analytics.logEvent(FirebaseAnalytics.Event.SCREEN_VIEW, params);
        }
    }

    @Override
    public void trackEvent(String[] parts) {
        if (debugStatus) {
            Timber.d("FirebaseTracker event: %s", Arrays.toString(parts));
        }
        if (consented()) {
            Bundle params = new Bundle();
            for (int i = 1; i < parts.length && i <= PARAMS.length; i++) {
                params.putString(PARAMS[i - 1], parts[i]);
            }
            analytics.logEvent(parts[0], params);
        }
    }
}
