package pl.obsalix.msb.maps.model;

import android.os.Parcel;

public final class HmsPolylineOptionsParcel extends df.l_2<PolylineOptions> implements cf.a_2<PolylineOptions> {
    public final Parcel parcel;

    @Override
    public final PolylineOptions k() {
        // Each call reads from the parcel's current position, so a second call reads further data
        // rather than the same options.
        Object object = com.huawei.hms.maps.model.PolylineOptions.CREATOR.createFromParcel(parcel);
        df.k_2.e(object, "CREATOR.createFromParcel\u2026                        )");
        com.huawei.hms.maps.model.PolylineOptions options = (com.huawei.hms.maps.model.PolylineOptions) object;
        // The Huawei map options are wrapped in this package's own PolylineOptions type.
        return new PolylineOptions(options);
    }

    public HmsPolylineOptionsParcel(Parcel parcel) {
        super(0);
        this.parcel = parcel;
    }
}
