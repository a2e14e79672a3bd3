package app.tracking;

import android.content.Context;

import java.util.List;

import timber.log.Timber;

/**
 * The app's own event tracker: keeps the activity state and logs the tracked events (the
 * collecting service is remote and not part of this build).
 */
public final class OmnibusTracker {
    public static final OmnibusTracker INSTANCE = new OmnibusTracker();

    public final AppState appState = new AppState();
    public Context context;

    /** Called once by the application. */
    public static void setup(Context context) {
        INSTANCE.context = context;
    }

    /**
     * @param params extra name/value pairs of the event
     */
    public void trackEvent(List<?> params, String category, String action, String label) {
        Timber.d("track event: %s/%s/%s %s", category, action, label, params);
    }
}
