/*
 * A zero-argument function that, on invoke, decodes Google Play services PolylineOptions from the
 * captured Parcel with its CREATOR and returns them wrapped in this package's PolylineOptions.
 */
package pl.obsalix.msb.maps.model;

import android.os.Parcel;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class GmsPolylineOptionsParcel extends Lambda implements Function0 {
    public final Parcel parcel;

    @Override
    public final Object invoke() {
        Object object = com.google.android.gms.maps.model.PolylineOptions.CREATOR.createFromParcel(parcel);
        // A null from the creator throws NullPointerException here, so a null is never wrapped and
        // returned.
        Intrinsics.checkNotNullExpressionValue(object, "CREATOR.createFromParcel\u2026                        )");
        com.google.android.gms.maps.model.PolylineOptions options = (com.google.android.gms.maps.model.PolylineOptions) object;
        return new PolylineOptions(options);
    }

    public GmsPolylineOptionsParcel(Parcel parcel) {
        super(0);
        this.parcel = parcel;
    }
}
