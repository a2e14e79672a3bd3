/*
 * Sets bold or normal weight on a notification row's date and content text, depending on whether
 * the notification has been seen.
 */
package styles;

import android.graphics.Typeface;
import android.widget.TextView;

import pl.obsalix.omnibus.model.dao.notification.Notification;

/**
 * Rows of notifications not yet seen are shown in bold.
 */
public final class NotificationStyler {
    private NotificationStyler() {
    }

    public static void applyNotificationStyle(TextView dateView, TextView contentView, Notification notification) {
        int style = notification.isSeen() ? Typeface.NORMAL : Typeface.BOLD;
        // With a null typeface TextView takes the default typeface in the given style, so both
        // views share that family.
        dateView.setTypeface(null, style);
        contentView.setTypeface(null, style);
    }
}
