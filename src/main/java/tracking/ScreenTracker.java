package tracking;

import android.app.Activity;

import app.dispatch.SwitchRunnable;
import scanning.ActivityViewScanner;

/**
 * Watches the screens the user opens: each tracking pass scans the current activity's views for
 * buttons and texts (see {@link ActivityViewScanner}).
 */
public final class ScreenTracker {
    public static final Companion Companion = new Companion();

    public final ActivityViewScanner scanner;

    public ScreenTracker(Activity activity) {
        this.scanner = ActivityViewScanner.of(activity);
    }

    public void track() {
        new SwitchRunnable(scanner, 2).run();
    }

    public static final class Companion {
        public ScreenTracker forActivity(Activity activity) {
            return new ScreenTracker(activity);
        }
    }
}
