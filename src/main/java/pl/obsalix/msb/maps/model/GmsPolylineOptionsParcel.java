package pl.obsalix.msb.maps.model;

import android.os.Parcel;

public final class GmsPolylineOptionsParcel extends df.l_2 implements cf.a_2 {
    public final Parcel parcel;

    @Override
    public final Object k() {
        // Each call reads from the parcel's current position, so a second call reads further data
        // rather than the same options.
        Object object = com.google.android.gms.maps.model.PolylineOptions.CREATOR.createFromParcel(parcel);
        df.k_2.e(object, "CREATOR.createFromParcel\u2026                        )");
        com.google.android.gms.maps.model.PolylineOptions options = (com.google.android.gms.maps.model.PolylineOptions) object;
        // The Google Maps options are wrapped in this package's own PolylineOptions type.
        return new PolylineOptions(options);
    }

    public GmsPolylineOptionsParcel(Parcel parcel) {
        super(0);
        this.parcel = parcel;
    }
}
