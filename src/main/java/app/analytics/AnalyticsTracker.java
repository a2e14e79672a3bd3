package app.analytics;

import android.content.Context;

import pl.obsalix.rodo.RodoConnector;

/**
 * One traffic tracker: it is initialised once by the application, then gets the screens that
 * nested fragments report and the events that Traffic sends.
 */
public abstract class AnalyticsTracker {
    /** When true, every screen and event handed to the tracker is also logged. */
    public boolean debugStatus;

    public void initialize(Context context) {
    }

    /** Trackers hand on only while the user consents to analytics (the consent SDK's state). */
    public static boolean consented() {
        return RodoConnector.INSTANCE.isAnalyticsAccepted();
    }

    public abstract void trackScreen(ScreenCode screenCode);

    /** The parts of one event, e.g. {"menu_dolne", "klik", "LEARN"}. */
    public abstract void trackEvent(String[] parts);
}
