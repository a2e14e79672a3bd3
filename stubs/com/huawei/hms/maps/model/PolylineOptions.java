/*
 * Stand-in for Huawei Mobile Services (not served by any registry): the map model PolylineOptions, as a
 * parcelable list of points (latitude, longitude pairs).
 * HMS reports itself unavailable here, as on a device without it; nothing remote is done.
 */
package com.huawei.hms.maps.model;

import android.os.Parcel;
import android.os.Parcelable;

public final class PolylineOptions implements Parcelable {
    public final double[] points;

    public PolylineOptions(double[] points) {
        this.points = points;
    }

    public static final Creator<PolylineOptions> CREATOR = new Creator<PolylineOptions>() {
        @Override
        public PolylineOptions createFromParcel(Parcel in) {
            return new PolylineOptions(in.createDoubleArray());
        }

        @Override
        public PolylineOptions[] newArray(int size) {
            return new PolylineOptions[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeDoubleArray(points);
    }
}
