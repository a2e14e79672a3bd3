/*
 * Returns the root view of an activity's window by handing the activity to the app-events
 * utility's getRootView.
 */
package views;

import android.app.Activity;
import android.view.View;

import com.facebook.appevents.internal.AppEventUtility;

/** The root view of an activity's window. */
public final class ViewUtils {
    public static final int version = 1;

    private ViewUtils() {
    }

    /**
     * Passes the activity straight through and keeps nothing.
     */
    public static View findRootView(Activity activity) {
        return AppEventUtility.getRootView(activity);
    }
}
