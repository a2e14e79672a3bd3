/*
 * Sends each event name to the HMS analytics instance fetched once for the context, with every
 * space turned into an underscore and no parameters attached.
 */
package analytics;

import android.content.Context;
import android.os.Bundle;

import com.huawei.hms.analytics.HiAnalytics;
import com.huawei.hms.analytics.HiAnalyticsInstance;

import kotlin.text.StringsKt;

import app.storage.AnalyticsLogger;

public final class HiAnalyticsEventLogger implements AnalyticsLogger {

    public final HiAnalyticsInstance analyticsInstance;

    public HiAnalyticsEventLogger(Context context) {
        this.analyticsInstance = HiAnalytics.getInstance(context);
    }

    @Override
    public final void logEvent(String str) {
        // For example "open quiz" is logged as "open_quiz"; the false flag only makes the match
        // case-sensitive, which changes nothing for a space.
        this.analyticsInstance.onEvent(StringsKt.replace(str, " ", "_", false), Bundle.EMPTY);
    }
}
