/*
 * Stand-in for Huawei Mobile Services (not served by any registry): the push token source; getToken fails.
 * HMS reports itself unavailable here, as on a device without it; nothing remote is done.
 */
package com.huawei.hms.aaid;

import android.content.Context;

import com.huawei.hms.common.ApiException;

public class HmsInstanceId {
    public static HmsInstanceId getInstance(Context context) {
        return new HmsInstanceId();
    }

    public String getToken(String appId, String scope) throws ApiException {
        throw ApiException.unavailable();
    }
}
