/*
 * Stand-in for Huawei Mobile Services (not served by any registry): the map model VisibleRegion, as its four
 * corners (near left, near right, far left, far right; latitude, longitude pairs).
 * HMS reports itself unavailable here, as on a device without it; nothing remote is done.
 */
package com.huawei.hms.maps.model;

import android.os.Parcel;
import android.os.Parcelable;

public final class VisibleRegion implements Parcelable {
    public final double[] corners;

    public VisibleRegion(double[] corners) {
        this.corners = corners;
    }

    public static final Creator<VisibleRegion> CREATOR = new Creator<VisibleRegion>() {
        @Override
        public VisibleRegion createFromParcel(Parcel in) {
            return new VisibleRegion(in.createDoubleArray());
        }

        @Override
        public VisibleRegion[] newArray(int size) {
            return new VisibleRegion[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeDoubleArray(corners);
    }
}
