package pl.obsalix.msb.maps.model;

/** Visible map region of whichever map service runs (GMS or HMS): holds that service's own region object. */
public final class VisibleRegion {
    public final Object region;

    public VisibleRegion(com.google.android.gms.maps.model.VisibleRegion region) {
        this.region = region;
    }

    public VisibleRegion(com.huawei.hms.maps.model.VisibleRegion region) {
        this.region = region;
    }
}
