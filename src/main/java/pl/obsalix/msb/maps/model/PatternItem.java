package pl.obsalix.msb.maps.model;

/** Polyline pattern item of the map service: holds the service's own pattern item. */
public final class PatternItem {
    public final Object pattern;

    public PatternItem(com.google.android.gms.maps.model.PatternItem pattern) {
        this.pattern = pattern;
    }
}
