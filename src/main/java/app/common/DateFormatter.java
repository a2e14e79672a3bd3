package app.common;

import android.content.Context;

/**
 * Date text of a notification row: how long ago it came, as TimeUtils writes it.
 */
public final class DateFormatter {
    private DateFormatter() {
    }

    public static String format(long timeStamp, Context context) {
        return TimeUtils.formatTimeAgo(timeStamp, context);
    }
}
