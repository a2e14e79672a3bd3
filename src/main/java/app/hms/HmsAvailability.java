package app.hms;

import android.content.Context;

import com.huawei.hms.api.HuaweiApiAvailability;

public final class HmsAvailability {

    // Selected mobile services implementation, 0 until it has been chosen
    public static int implementation = 0;

    /**
     * Returns the HMS status code, not a boolean. The selectors in ServiceSelectorKt fail while
     * implementation is still 0.
     */
    public static int checkAvailability(Context context) {
        return HuaweiApiAvailability.getInstance().isHuaweiMobileServicesAvailable(context);
    }
}
