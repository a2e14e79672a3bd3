/*
 * Top-level response of a dynamic message fetch, holding a status string, an integer code and the
 * Data payload, mapped from JSON by Gson names and parcelled with Data nested inline. toBoardData
 * reduces it to the version, timestamp and URL that RodoConnector and BoardManager use, dropping
 * status, code and keywords.
 */
package pl.obsalix.rodo.dynamic;

import android.os.Parcel;
import android.os.Parcelable;
import android.support.v4.media.c_2;

import kotlin.jvm.internal.Intrinsics;

import com.google.gson.annotations.SerializedName;

import kotlinx.parcelize.Parcelize;

@Parcelize
public final class DynamicMessageData implements Parcelable
{
    public static final Parcelable.Creator<DynamicMessageData> CREATOR =
            new Parcelable.Creator<>() {
                @Override
                public DynamicMessageData createFromParcel(Parcel in) {
                    // Reads status, then code, then the nested Data inline, in the same order as
                    // writeToParcel.
                    return new DynamicMessageData(in.readString(), in.readInt(), Data.CREATOR.createFromParcel(in));
                }

                @Override
                public DynamicMessageData[] newArray(int i) {
                    return new DynamicMessageData[i];
                }
            };
    @SerializedName("data")
    private final Data data;
    @SerializedName("status")
    private final String status;
    @SerializedName("code")
    private final int code;

    public DynamicMessageData(String status, int code, Data data) {
        this.status = status;
        this.code = code;
        this.data = data;
    }

    public Data getData() {
        return this.data;
    }

    public BoardData toBoardData() {
        // Needs non-null data, and passes the timestamp before the URL to match the BoardData
        // constructor. Example: data with version 3 and timestamp 1000 gives BoardData(3, 1000,
        // url).
        return new BoardData(this.data.getVersion(), this.data.getTimestamp(), this.data.getUrl());
    }

    public String toString() {
        return c_2.b("DynamicMessageData(status=").append(this.status).append(", code=")
                .append(this.code).append(", data=").append(this.data).append(')').toString();
    }

    public int hashCode() {
        // A 31-multiplier chain in which status and data must be non-null. Example: a status hash
        // of 5 and code 200 give (5*31 + 200)*31 = 11005, plus the data hash.
        return (((this.status.hashCode() * 31) + this.code) * 31) + this.data.hashCode();
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof DynamicMessageData)) {
            return false;
        }
        DynamicMessageData dynamicMessageData = (DynamicMessageData) other;
        // Status and code are compared before the costlier nested Data comparison.
        if (!Intrinsics.areEqual(this.status, dynamicMessageData.status) || this.code != dynamicMessageData.code) {
            return false;
        }
        if (!Intrinsics.areEqual(this.data, dynamicMessageData.data)) {
            return false;
        }
        return true;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeString(this.status);
        out.writeInt(this.code);
        // Data writes itself inline after status and code, so the reader must call Data.CREATOR
        // last.
        this.data.writeToParcel(out, flags);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
