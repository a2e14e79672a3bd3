package pl.obsalix.msb.maps.model;

import android.os.Parcel;
import android.os.Parcelable;

import app.hms.ServiceSelectorKt;

/**
 * Polyline options of whichever map service runs (GMS or HMS): holds that service's own options
 * object, and travels in a Parcel as it: read back as the options of the service selected at start.
 */
public final class PolylineOptions implements Parcelable {
    public static final Creator<PolylineOptions> CREATOR = new Creator<PolylineOptions>() {
        @Override
        public PolylineOptions createFromParcel(Parcel in) {
            return ServiceSelectorKt.selectByImplementation(new HmsPolylineOptionsParcel(in),
                    new GmsPolylineOptionsParcel(in));
        }

        @Override
        public PolylineOptions[] newArray(int size) {
            return new PolylineOptions[size];
        }
    };

    public final Object options;

    public PolylineOptions(com.google.android.gms.maps.model.PolylineOptions options) {
        this.options = options;
    }

    public PolylineOptions(com.huawei.hms.maps.model.PolylineOptions options) {
        this.options = options;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        ((Parcelable) options).writeToParcel(out, flags);
    }
}
