package pl.obsalix.msb.maps.model;

import android.os.Parcel;
import android.os.Parcelable;

import app.hms.ServiceSelectorKt;

/**
 * Visible map region of whichever map service runs (GMS or HMS): holds that service's own region
 * object, and travels in a Parcel as it: read back as the region of the service selected at start.
 */
public final class VisibleRegion implements Parcelable {
    public static final Creator<VisibleRegion> CREATOR = new Creator<VisibleRegion>() {
        @Override
        public VisibleRegion createFromParcel(Parcel in) {
            return ServiceSelectorKt.selectByImplementation(new HmsVisibleRegionParcel(in),
                    new GmsVisibleRegionParcel(in));
        }

        @Override
        public VisibleRegion[] newArray(int size) {
            return new VisibleRegion[size];
        }
    };

    public final Object region;

    public VisibleRegion(com.google.android.gms.maps.model.VisibleRegion region) {
        this.region = region;
    }

    public VisibleRegion(com.huawei.hms.maps.model.VisibleRegion region) {
        this.region = region;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        ((Parcelable) region).writeToParcel(out, flags);
    }
}
