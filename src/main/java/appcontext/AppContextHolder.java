package appcontext;

import android.content.Context;

import notification.NotificationService;

/**
 * Gives the application context that the application handed to the push handling at start.
 */
public final class AppContextHolder {
    private AppContextHolder() {
    }

    public static Context get() {
        return NotificationService.appContext;
    }
}
