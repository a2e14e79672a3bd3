package util;

import android.content.Context;

import app.common.TimeUtils;

/**
 * Time texts of notification rows ("5 min ago"), as TimeUtils writes them.
 */
public final class TimeFormatter {
    private TimeFormatter() {
    }

    public static String formatTimeAgo(long timeStamp, Context context) {
        return TimeUtils.formatTimeAgo(timeStamp, context);
    }
}
