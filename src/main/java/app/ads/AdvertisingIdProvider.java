/*
 * Reads the advertising id from the HMS ads identifier client for the given context and returns
 * it. The Kotlin null check throws if the client reports a null id.
 */
package app.ads;

import android.content.Context;

import com.huawei.hms.ads.identifier.AdvertisingIdClient;

import kotlin.jvm.internal.Intrinsics;

public final class AdvertisingIdProvider implements app.ids.AdvertisingIdProvider {
    public static final AdvertisingIdProvider INSTANCE = new AdvertisingIdProvider();

    @Override
    public final String getAdvertisingId(Context context) {
        String id = AdvertisingIdClient.getAdvertisingIdInfo(context).getId();
        Intrinsics.checkNotNullExpressionValue(id, "getAdvertisingIdInfo(ctx).id");
        return id;
    }
}
