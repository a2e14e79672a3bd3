package app.analytics.providers;

import java.util.List;

import app.analytics.AnalyticsTracker;

/**
 * The traffic trackers; the application initialises each of them once at start.
 */
public class ProviderRegistry {
    /** Set by the application after every tracker was initialised. */
    public boolean initialized;
    public final List<AnalyticsTracker> providers;

    public ProviderRegistry(List<AnalyticsTracker> providers) {
        this.providers = providers;
    }
}
