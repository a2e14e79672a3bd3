/*
 * Forwards each traffic event, as its array of parts, to every tracker in the inherited providers
 * list, in list order.
 */
package dispatch;

import java.util.List;

import app.analytics.AnalyticsTracker;
import app.analytics.providers.ProviderRegistry;

/**
 * Hands each traffic event to every tracker.
 */
public final class TrafficDispatcher extends ProviderRegistry {

    public TrafficDispatcher(List<AnalyticsTracker> trackers) {
        super(trackers);
    }

    public void dispatch(String[] parts) {
        for (AnalyticsTracker tracker : providers) {
            tracker.trackEvent(parts);
        }
    }
}
