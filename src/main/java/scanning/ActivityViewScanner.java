/*
 * Keeps one scanner per activity in a static map keyed by the activity's hash code; each scanner
 * holds its activity only through a weak reference.
 */
package scanning;

import android.app.Activity;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Iterator;

/** Scans the views of one activity; one scanner per activity, held weakly. */
public final class ActivityViewScanner {
    public static final HashMap<Integer, ActivityViewScanner> instances = new HashMap<>();

    public final WeakReference<Activity> activityRef;

    private ActivityViewScanner(Activity activity) {
        this.activityRef = new WeakReference<>(activity);
    }

    public static synchronized ActivityViewScanner of(Activity activity) {
        int key = activity.hashCode();
        ActivityViewScanner scanner = instances.get(key);
        // A scanner found under the hash is reused only if its reference still holds this
        // activity; otherwise scanners whose activities were collected are dropped before a new
        // one takes the key.
        if (scanner == null || scanner.activityRef.get() != activity) {
            for (Iterator<ActivityViewScanner> it = instances.values().iterator(); it.hasNext(); ) {
                if (it.next().activityRef.get() == null) {
                    it.remove();
                }
            }
            scanner = new ActivityViewScanner(activity);
            instances.put(key, scanner);
        }
        return scanner;
    }
}
