/*
 * Stand-in for Huawei Mobile Services (not served by any registry): fused location; there is no last location.
 * HMS reports itself unavailable here, as on a device without it; nothing remote is done.
 */
package com.huawei.hms.location;

import android.location.Location;

import com.huawei.hmf.tasks.Task;
import com.huawei.hms.common.ApiException;

public class FusedLocationProviderClient {
    public Task<Location> getLastLocation() {
        return Task.failed(ApiException.unavailable());
    }
}
