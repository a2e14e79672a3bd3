/*
 * Huawei Mobile Services version of the polyline reader: invoke decodes
 * com.huawei.hms.maps.model.PolylineOptions from the held Parcel and wraps it in this package's
 * PolylineOptions, typed as Function0<PolylineOptions>.
 */
package pl.obsalix.msb.maps.model;

import android.os.Parcel;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class HmsPolylineOptionsParcel extends Lambda<PolylineOptions> implements Function0<PolylineOptions> {
    public final Parcel parcel;

    @Override
    public final PolylineOptions invoke() {
        Object object = com.huawei.hms.maps.model.PolylineOptions.CREATOR.createFromParcel(parcel);
        // Throws NullPointerException when the creator yields null, so invoke either returns a
        // wrapped value or throws.
        Intrinsics.checkNotNullExpressionValue(object, "CREATOR.createFromParcel\u2026                        )");
        com.huawei.hms.maps.model.PolylineOptions options = (com.huawei.hms.maps.model.PolylineOptions) object;
        return new PolylineOptions(options);
    }

    public HmsPolylineOptionsParcel(Parcel parcel) {
        super(0);
        this.parcel = parcel;
    }
}
