package pl.obsalix.msb.maps.model;

/** Polyline options of whichever map service runs (GMS or HMS): holds that service's own options object. */
public final class PolylineOptions {
    public final Object options;

    public PolylineOptions(com.google.android.gms.maps.model.PolylineOptions options) {
        this.options = options;
    }

    public PolylineOptions(com.huawei.hms.maps.model.PolylineOptions options) {
        this.options = options;
    }
}
