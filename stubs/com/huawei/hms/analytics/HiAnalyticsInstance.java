/*
 * Stand-in for Huawei Mobile Services (not served by any registry): HiAnalytics; events are dropped.
 * HMS reports itself unavailable here, as on a device without it; nothing remote is done.
 */
package com.huawei.hms.analytics;

import android.os.Bundle;

public class HiAnalyticsInstance {
    public void onEvent(String eventName, Bundle params) {
        // nothing is sent: there is no analytics service here
    }
}
