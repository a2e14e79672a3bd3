/*
 * Holds one week in milliseconds: 7 days converted, which is 604,800,000.
 */
package app.util2;

import java.util.concurrent.TimeUnit;

public final class TimeConstants {

    public static final long WEEK_MILLIS = TimeUnit.MILLISECONDS.convert(7, TimeUnit.DAYS);
}
