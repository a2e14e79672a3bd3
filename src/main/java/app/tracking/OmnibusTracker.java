package app.tracking;

import android.content.Context;

import java.util.Collections;
import java.util.List;

import events.TrafficEvent;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import pl.obsalix.omnibus.traffic.Traffic;

import timber.log.Timber;

/**
 * The app's own event tracker: keeps the activity state and hands the consent screens' events
 * (category "rodo") to the traffic trackers: those the consent SDK tracks itself and those it
 * reports through the application (OmnibusApplication.postEvent, a TrafficEvent on the bus).
 */
public final class OmnibusTracker {
    public static final OmnibusTracker INSTANCE = new OmnibusTracker();

    public final AppState appState = new AppState();
    public Context context;

    /** Called once by the application. */
    public static void setup(Context context) {
        INSTANCE.context = context;
        EventBus bus = EventBus.getDefault();
        if (!bus.isRegistered(INSTANCE)) {
            bus.register(INSTANCE);
        }
    }

    @Subscribe
    public void onEvent(TrafficEvent event) {
        trackEvent(Collections.emptyList(), "rodo", event.group, event.payload);
    }

    /**
     * @param params extra name/value pairs of the event
     */
    public void trackEvent(List<?> params, String category, String action, String label) {
        Timber.d("track event: %s/%s/%s %s", category, action, label, params);
        Traffic.getInstance().dispatcher.dispatch(new String[]{category, action, label});
    }
}
