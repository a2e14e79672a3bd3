/*
 * Immutable value describing a board message by version, URL and timestamp, mapped from JSON
 * through Gson field names and passed in intents as a Parcelable. RodoConnector compares its
 * timestamp with the stored accept time and puts it into the RodoActivity intent, and
 * DynamicMessageData.toBoardData builds one from fetched Data. equals and hashCode both cover all
 * three fields.
 */
package pl.obsalix.rodo.dynamic;

import android.os.Parcel;
import android.os.Parcelable;
import android.support.v4.media.c_2;

import kotlin.jvm.internal.Intrinsics;

import hashing.HashCodes;

import com.google.gson.annotations.SerializedName;

import kotlinx.parcelize.Parcelize;

@Parcelize
public final class BoardData implements Parcelable
{
    public static final Parcelable.Creator<BoardData> CREATOR = new Parcelable.Creator<>() {
        @Override
        public BoardData createFromParcel(Parcel in) {
            // The int, string, long read order must mirror writeToParcel; the constructor takes
            // the timestamp before the URL, so the values are reordered when passed.
            final int version = in.readInt();
            final String url = in.readString();
            final long timestamp = in.readLong();
            return new BoardData(version, timestamp, url);
        }

        @Override
        public BoardData[] newArray(int i) {
            return new BoardData[i];
        }
    };
    @SerializedName("version")
    private final int version;
    @SerializedName("url")
    private final String url;
    @SerializedName("timestamp")
    private final long timestamp;

    public BoardData(int version, long timestamp, String url)
    {
        this.version = version;
        this.url = url;
        this.timestamp = timestamp;
    }

    public int getVersion()
    {
        return version;
    }

    public String getUrl()
    {
        return url;
    }

    public long getTimestamp()
    {
        return timestamp;
    }

    @Override
    public String toString()
    {
        return c_2.b("BoardData(version=").append(this.version).append(", url=").append(this.url)
                .append(", timestamp=").append(this.timestamp).append(')').toString();
    }

    public int hashCode()
    {
        // The timestamp term folds its high 32 bits into the low ones with XOR, the same way
        // Long.hashCode does, and is added to the combined version and URL hash.
        return HashCodes.combine(this.url, this.version * 31, 31)
                + (int) (this.timestamp ^ (this.timestamp >>> 32));
    }

    public boolean equals(Object other)
    {
        boolean sameVersion;
        if (this == other) {
            return true;
        }
        if (!(other instanceof BoardData)) {
            return false;
        }
        BoardData boardData = (BoardData) other;
        if (this.version != boardData.version) {
            sameVersion = false;
        } else {
            sameVersion = true;
        }
        if (!sameVersion) {
            return false;
        }
        // Intrinsics.areEqual treats two null URLs as equal instead of throwing.
        boolean sameUrl = Intrinsics.areEqual(this.url, boardData.url);
        if (!sameUrl) {
            return false;
        }
        return this.timestamp == boardData.timestamp;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        // Writes version, URL, then timestamp; CREATOR must read in this same order.
        out.writeInt(this.version);
        out.writeString(this.url);
        out.writeLong(this.timestamp);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
