package app.analytics;

import java.util.Arrays;

import timber.log.Timber;

/**
 * Tracker for Gemius audience measurement. The measurement service is remote and not part of this build, so the
 * tracker only logs what it would send (when debugStatus is set and the user consents to analytics).
 */
public final class GemiusTracker extends AnalyticsTracker {

    @Override
    public void trackScreen(ScreenCode screenCode) {
        if (debugStatus && consented()) {
            Timber.d("GemiusTracker screen: %s", screenCode);
        }
    }

    @Override
    public void trackEvent(String[] parts) {
        if (debugStatus && consented()) {
            Timber.d("GemiusTracker event: %s", Arrays.toString(parts));
        }
    }
}
