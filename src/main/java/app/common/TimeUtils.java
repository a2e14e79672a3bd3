package app.common;

import android.content.Context;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;
import java.util.concurrent.TimeUnit;

import olympiad.handlers.TimeWithUnit;

import pl.obsalix.omnibus.R;

public final class TimeUtils {
    public final static int ZERO = 0;
    public final static int MILLIS_PER_SECOND = 1000;
    public final static long SECONDS_PER_HOUR = TimeUnit.HOURS.toSeconds(1);
    public final static long SECONDS_PER_MINUTE = TimeUnit.MINUTES.toSeconds(1);
    public final static long SECONDS_PER_DAY = TimeUnit.DAYS.toSeconds(1);

    /**
     * A duration in seconds as "mm:ss" in UTC, so no zone offset shifts it; "mm" holds only
     * minutes 0 to 59, so whole hours are put in front: 95 s shows as "01:35", 3725 s as "1:02:05".
     */
    public static String formatDuration(long seconds) {
        SimpleDateFormat minutesAndSeconds = new SimpleDateFormat("mm:ss", Locale.getDefault());
        minutesAndSeconds.setTimeZone(TimeZone.getTimeZone("UTC"));
        String hours = seconds >= SECONDS_PER_HOUR ? (seconds / SECONDS_PER_HOUR) + ":" : "";
        return hours + minutesAndSeconds.format(new Date(seconds * MILLIS_PER_SECOND));
    }

    /**
     * Creates a coarse-grained time representation with the largest unit (up to days) that fits
     * into the duration at least once.
     *
     * @param seconds the duration in seconds.
     * @return a TimeWithUnit object with the converted duration and unit.
     */
    public static TimeWithUnit toCoarseDuration(long seconds) {
        TimeUnit secondsUnit = TimeUnit.SECONDS;
        long duration = seconds;
        TimeUnit unit = TimeUnit.SECONDS;

        // The checks run in ascending order and each overwrites the one before, so the largest
        // unit reached wins. The value is truncated: 119 s gives 1 MINUTES, 7200 s gives 2 HOURS,
        // 90000 s gives 1 DAYS.
        if (seconds >= SECONDS_PER_MINUTE) {
            duration = secondsUnit.toMinutes(seconds);
            unit = TimeUnit.MINUTES;
        }

        if (seconds >= SECONDS_PER_HOUR) {
            duration = secondsUnit.toHours(seconds);
            unit = TimeUnit.HOURS;
        }

        if (seconds >= SECONDS_PER_DAY) {
            duration = secondsUnit.toDays(seconds);
            unit = TimeUnit.DAYS;
        }

        return new TimeWithUnit(duration, unit);
    }

    /**
     * Formats an amount of time together with the matching plural form of its unit.
     */
    public static String formatPluralTime(int stringArray, Context context, int time) {
        // The format receives the number first and the plural word second.
        String formatString = context.getString(R.string.notification_time_format);
        String pluralForm = StringUtils.getPluralForm(stringArray, context, time);
        return String.format(Locale.getDefault(), formatString, time, pluralForm);
    }

    /**
     * Formats a timestamp (in milliseconds) into a human-readable "time ago" string.
     */
    public static String formatTimeAgo(long timeStamp, Context context) {
        long currentTimeMillis = new Date().getTime();

        // Both times are truncated to whole seconds before subtracting. A timestamp in the future
        // gives a negative count, which stays in SECONDS.
        long seconds = TimeUnit.MILLISECONDS.toSeconds(currentTimeMillis)
                - TimeUnit.MILLISECONDS.toSeconds(timeStamp);
        TimeWithUnit coarseGrained = toCoarseDuration(seconds);

        // Past 31 days a plain date replaces the relative text. Exactly 31 days still shows as
        // relative.
        final boolean showDate = coarseGrained.unit == TimeUnit.DAYS && coarseGrained.value > 31;

        if (showDate) {
            // The timestamp is in milliseconds, while formatDate expects seconds.
            return formatDate(timeStamp / 1000, "dd.MM.yyyy");
        } else {
            // Every value that reaches this branch is below 60 seconds, minutes or hours, or at
            // most 31 days, so it fits an int.
            int value = (int) coarseGrained.value;

            switch (coarseGrained.unit) {
                case SECONDS:
                    return formatPluralTime(R.array.numberOfSeconds, context, value);
                case MINUTES:
                    return formatPluralTime(R.array.numberOfMinutes, context, value);
                case HOURS:
                    return formatPluralTime(R.array.numberOfHours, context, value);
                case DAYS:
                    if (value < 7) {
                        return formatPluralTime(R.array.numberOfDays, context, value);
                    } else {
                        // Weeks are rounded down, so 13 days shows as 1 week.
                        return formatPluralTime(R.array.numberOfWeeks, context, value / 7);
                    }
                default:
                    throw new IllegalArgumentException("Unknown TimeUnit.");
            }
        }
    }

    /**
     * Formats a timestamp (in seconds) into a date string.
     */
    public static String formatDate(long timeStampInSeconds, String pattern) {
        // Converts back to milliseconds for Date.
        Date date = new Date(timeStampInSeconds * 1000);
        SimpleDateFormat dateFormat = new SimpleDateFormat(pattern, Locale.getDefault());
        return dateFormat.format(date);
    }

}
