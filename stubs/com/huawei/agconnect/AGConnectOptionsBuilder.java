/*
 * Stand-in for Huawei Mobile Services (not served by any registry): AppGallery Connect options (there is no
 * agconnect-services.json, so every value is missing).
 * HMS reports itself unavailable here, as on a device without it; nothing remote is done.
 */
package com.huawei.agconnect;

import android.content.Context;

public class AGConnectOptionsBuilder {
    public AGConnectOptions build(Context context) {
        return new AGConnectOptions();
    }
}
