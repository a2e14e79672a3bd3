package app.callbacks;

import java.util.Set;

/**
 * The analytics events that can trigger an in-app message; the fetched campaigns tell the listener
 * which events to watch.
 */
public final class TriggerUpdater {
    public interface TriggerListener {
        void updateTriggers(Set<String> events);
    }

    public TriggerListener triggerListener;

    public TriggerUpdater(TriggerListener triggerListener) {
        this.triggerListener = triggerListener;
    }
}
