/*
 * Stand-in for Huawei Mobile Services (not served by any registry): HMS availability check.
 * HMS reports itself unavailable here, as on a device without it; nothing remote is done.
 */
package com.huawei.hms.api;

import android.content.Context;

public class HuaweiApiAvailability {
    /** ConnectionResult.SERVICE_MISSING: HMS Core is not installed. */
    public static final int SERVICE_MISSING = 1;

    private static final HuaweiApiAvailability INSTANCE = new HuaweiApiAvailability();

    public static HuaweiApiAvailability getInstance() {
        return INSTANCE;
    }

    public int isHuaweiMobileServicesAvailable(Context context) {
        return SERVICE_MISSING;
    }
}
