/*
 * Once the deferred connector is available, registers listener under origin and keeps the returned
 * handle in owner. It then passes on any event names gathered before that point. An owner holding
 * NO_LISTENER is skipped entirely.
 */
package v5;

import app.callbacks.AnalyticsDelegate;

import com.google.firebase.analytics.connector.AnalyticsConnector;
import com.google.firebase.inject.Deferred;
import com.google.firebase.inject.Provider;

import java.util.HashSet;

/**
 * Shrinker-made lambda of the in-app messaging analytics proxy: once the analytics connector is
 * available, registers the listener with it and hands over the event names collected meanwhile.
 */
public final class p_2 implements Deferred.DeferredHandler<AnalyticsConnector> {
    public final AnalyticsDelegate.DeferredListener owner;
    public final String origin;
    public final AnalyticsConnector.AnalyticsConnectorListener listener;

    public p_2(AnalyticsDelegate.DeferredListener owner, String origin,
            AnalyticsConnector.AnalyticsConnectorListener listener) {
        this.owner = owner;
        this.origin = origin;
        this.listener = listener;
    }

    @Override
    public final void handle(Provider<AnalyticsConnector> provider) {
        // The sentinel means listening is off, so nothing is registered and pending names stay
        // where they are.
        if (owner.listener == AnalyticsDelegate.DeferredListener.NO_LISTENER) {
            return;
        }
        AnalyticsConnector.AnalyticsConnectorHandle handle = provider.get().registerAnalyticsConnectorListener(origin, listener);
        owner.listener = handle;
        synchronized (owner) {
            if (!owner.pendingEvents.isEmpty()) {
                handle.registerEventNames(owner.pendingEvents);
                // A fresh empty set replaces the one handed over rather than clearing it, so the
                // set given to the handle is left untouched.
                owner.pendingEvents = new HashSet();
            }
        }
    }
}
