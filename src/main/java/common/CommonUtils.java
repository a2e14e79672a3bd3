package common;

import android.app.Activity;

import pl.obsalix.omnibus.MainActivity;

/**
 * Small helpers shared by the account screens.
 */
public final class CommonUtils {
    private CommonUtils() {
    }

    /**
     * Closes the activity that hosted a finished flow. The main activity hosts every container and
     * stays open, so only another host activity is finished.
     */
    public static void finishActivity(Activity activity) {
        if (activity != null && !(activity instanceof MainActivity)) {
            activity.finish();
        }
    }
}
