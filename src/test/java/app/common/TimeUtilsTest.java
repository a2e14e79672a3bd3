/*
 * Checks TimeUtils.formatTimeAgo under Robolectric. Each timestamp lies a set span before now, and
 * the English labels that come back are compared; past a month the label must equal what
 * formatDate gives for that moment.
 */
package app.common;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.Context;

import androidx.test.core.app.ApplicationProvider;

import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The "time ago" labels of the notification centre. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class) // the class alone, without the app's start
public class TimeUtilsTest {

    /**
     * Subtracts the span from the current clock in milliseconds, so the label depends only on the
     * time elapsed.
     */
    private static String ago(long amount, TimeUnit unit) {
        Context context = ApplicationProvider.getApplicationContext();
        return TimeUtils.formatTimeAgo(System.currentTimeMillis() - unit.toMillis(amount), context);
    }

    @Test
    public void picksTheLargestWholeUnitWithItsPluralForm() {
        // 119 seconds is under two minutes, so the whole count is 1 and the singular form is used;
        // 150 minutes gives 2 whole hours.
        assertEquals("1 minute ago", ago(119, TimeUnit.SECONDS));
        assertEquals("2 hours ago", ago(150, TimeUnit.MINUTES));
        assertEquals("6 days ago", ago(6, TimeUnit.DAYS));
    }

    @Test
    public void roundsWeeksDownAndShowsADateAfterAMonth() {
        // 13 days is one full week plus six days, and the count is rounded down to 1; 31 days
        // gives 4 whole weeks, still a label rather than a date.
        assertEquals("1 week ago", ago(13, TimeUnit.DAYS));
        assertEquals("4 weeks ago", ago(31, TimeUnit.DAYS));
        long old = System.currentTimeMillis() - TimeUnit.DAYS.toMillis(40);
        // formatDate is handed seconds here (old / 1000), while formatTimeAgo is handed
        // milliseconds.
        assertEquals(TimeUtils.formatDate(old / 1000, "dd.MM.yyyy"),
                TimeUtils.formatTimeAgo(old, ApplicationProvider.getApplicationContext()));
    }
}
