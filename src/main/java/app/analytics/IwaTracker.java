package app.analytics;

import java.util.Arrays;

import timber.log.Timber;

/**
 * Tracker for IWA audience measurement. The measurement service is remote and not part of this build, so the
 * tracker only logs what it would send (when debugStatus is set and the user consents to analytics).
 */
public final class IwaTracker extends AnalyticsTracker {

    @Override
    public void trackScreen(ScreenCode screenCode) {
        if (debugStatus && consented()) {
            Timber.d("IwaTracker screen: %s", screenCode);
        }
    }

    @Override
    public void trackEvent(String[] parts) {
        if (debugStatus && consented()) {
            Timber.d("IwaTracker event: %s", Arrays.toString(parts));
        }
    }
}
