/*
 * Stand-in for Huawei Mobile Services (not served by any registry): push topics; every call fails.
 * HMS reports itself unavailable here, as on a device without it; nothing remote is done.
 */
package com.huawei.hms.push;

import android.content.Context;

import com.huawei.hmf.tasks.Task;
import com.huawei.hms.common.ApiException;

public class HmsMessaging {
    public static HmsMessaging getInstance(Context context) {
        return new HmsMessaging();
    }

    public Task<Void> subscribe(String topic) {
        return Task.failed(ApiException.unavailable());
    }

    public Task<Void> unsubscribe(String topic) {
        return Task.failed(ApiException.unavailable());
    }
}
