/*
 * Decodes a Huawei Mobile Services VisibleRegion from the stored Parcel when invoked and returns
 * it as this package's VisibleRegion, which also has a constructor taking the Google type.
 */
package pl.obsalix.msb.maps.model;

import android.os.Parcel;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class HmsVisibleRegionParcel extends Lambda<VisibleRegion> implements Function0<VisibleRegion> {
    public final Parcel parcel;

    @Override
    public final VisibleRegion invoke() {
        // Each invoke reads again from the parcel's current position; the first result is not
        // cached.
        Object object = com.huawei.hms.maps.model.VisibleRegion.CREATOR.createFromParcel(parcel);
        Intrinsics.checkNotNullExpressionValue(object, "CREATOR.createFromParcel\u2026                        )");
        com.huawei.hms.maps.model.VisibleRegion region = (com.huawei.hms.maps.model.VisibleRegion) object;
        return new VisibleRegion(region);
    }

    public HmsVisibleRegionParcel(Parcel parcel) {
        super(0);
        this.parcel = parcel;
    }
}
