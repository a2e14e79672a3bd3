/*
 * Stand-in for Huawei Mobile Services (not served by any registry): the advertising id; without HMS it gives the
 * all-zero id that stands for "no advertising id".
 * HMS reports itself unavailable here, as on a device without it; nothing remote is done.
 */
package com.huawei.hms.ads.identifier;

import android.content.Context;

public class AdvertisingIdClient {
    public static Info getAdvertisingIdInfo(Context context) {
        return new Info("00000000-0000-0000-0000-000000000000");
    }

    public static final class Info {
        private final String id;

        public Info(String id) {
            this.id = id;
        }

        public String getId() {
            return id;
        }
    }
}
