package pl.obsalix.msb.maps.model;

import android.os.Parcel;

public final class HmsVisibleRegionParcel extends df.l_2<VisibleRegion> implements cf.a_2<VisibleRegion> {
    public final Parcel parcel;

    @Override
    public final VisibleRegion k() {
        // Each call reads from the parcel's current position, so a second call reads further data
        // rather than the same region.
        Object object = com.huawei.hms.maps.model.VisibleRegion.CREATOR.createFromParcel(parcel);
        df.k_2.e(object, "CREATOR.createFromParcel\u2026                        )");
        com.huawei.hms.maps.model.VisibleRegion region = (com.huawei.hms.maps.model.VisibleRegion) object;
        // The Huawei region is wrapped in this package's own VisibleRegion type.
        return new VisibleRegion(region);
    }

    public HmsVisibleRegionParcel(Parcel parcel) {
        super(0);
        this.parcel = parcel;
    }
}
