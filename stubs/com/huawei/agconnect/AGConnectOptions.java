/*
 * Stand-in for Huawei Mobile Services (not served by any registry): AppGallery Connect options (no values).
 * HMS reports itself unavailable here, as on a device without it; nothing remote is done.
 */
package com.huawei.agconnect;

public class AGConnectOptions {
    public String getString(String path) {
        return null;
    }
}
