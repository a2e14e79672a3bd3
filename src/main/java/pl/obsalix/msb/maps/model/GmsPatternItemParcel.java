package pl.obsalix.msb.maps.model;

import android.os.Parcel;

public final class GmsPatternItemParcel extends df.l_2 implements cf.a_2 {
    public final Parcel parcel;

    @Override
    public final Object k() {
        // Each call reads from the parcel's current position, so a second call reads further data
        // rather than repeating the first item.
        Object object = com.google.android.gms.maps.model.PatternItem.CREATOR.createFromParcel(parcel);
        df.k_2.e(object, "CREATOR.createFromParcel\u2026                        )");
        com.google.android.gms.maps.model.PatternItem pattern = (com.google.android.gms.maps.model.PatternItem) object;
        // The Google Maps item is wrapped in this package's own PatternItem type.
        return new PatternItem(pattern);
    }

    public GmsPatternItemParcel(Parcel parcel) {
        super(0);
        this.parcel = parcel;
    }
}
