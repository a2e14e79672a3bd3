/*
 * Lazily rebuilds a Google Play services VisibleRegion from the Parcel given at construction and
 * returns it inside this package's VisibleRegion wrapper; nothing is read until invoke runs.
 */
package pl.obsalix.msb.maps.model;

import android.os.Parcel;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class GmsVisibleRegionParcel extends Lambda implements Function0 {
    public final Parcel parcel;

    @Override
    public final Object invoke() {
        // Reading advances the parcel, so the parcel must sit at the region's data when invoke is
        // called.
        Object object = com.google.android.gms.maps.model.VisibleRegion.CREATOR.createFromParcel(parcel);
        Intrinsics.checkNotNullExpressionValue(object, "CREATOR.createFromParcel\u2026                        )");
        com.google.android.gms.maps.model.VisibleRegion region = (com.google.android.gms.maps.model.VisibleRegion) object;
        return new VisibleRegion(region);
    }

    public GmsVisibleRegionParcel(Parcel parcel) {
        super(0);
        this.parcel = parcel;
    }
}
