package scanning;

import android.view.View;

import java.util.HashSet;

/**
 * Remembers the clickable views found on each screen (by screen name and view), once each.
 * Nothing is sent anywhere.
 */
public final class EventRecorder {
    public static final HashSet<String> seen = new HashSet<>();
    public static final EventRecorder recorder = new EventRecorder();

    public void record(View view, View rootView, String screenName) {
        synchronized (seen) {
            seen.add(screenName + "#" + view.getId() + "@" + System.identityHashCode(view));
        }
    }
}
