/*
 * Defers reading a Google Play services PatternItem from the stored Parcel until invoke() is
 * called, then wraps the result in this package's own PatternItem.
 */
package pl.obsalix.msb.maps.model;

import android.os.Parcel;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class GmsPatternItemParcel extends Lambda implements Function0 {
    public final Parcel parcel;

    @Override
    public final Object invoke() {
        // The creator reads from the parcel's current position, so each invoke consumes the next
        // bytes instead of rereading the same item.
        Object object = com.google.android.gms.maps.model.PatternItem.CREATOR.createFromParcel(parcel);
        Intrinsics.checkNotNullExpressionValue(object, "CREATOR.createFromParcel\u2026                        )");
        com.google.android.gms.maps.model.PatternItem pattern = (com.google.android.gms.maps.model.PatternItem) object;
        return new PatternItem(pattern);
    }

    public GmsPatternItemParcel(Parcel parcel) {
        super(0);
        this.parcel = parcel;
    }
}
