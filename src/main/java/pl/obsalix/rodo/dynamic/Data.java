/*
 * Immutable payload of a dynamic message, holding a URL, timestamp and version under
 * "msg"-prefixed JSON keys plus the company keywords. It nests a KeywordsData in both JSON and
 * parcel form; DynamicMessageData wraps it and turns it into a BoardData.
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
public final class Data implements Parcelable
{
      public static final Parcelable.Creator<Data> CREATOR = new Parcelable.Creator<>() {
          @Override
          public Data createFromParcel(Parcel in) {
              // Reads version, URL and timestamp, then the keywords inline through
              // KeywordsData.CREATOR, mirroring writeToParcel, so the keywords must stay last.
              return new Data(in.readInt(), in.readString(), in.readLong(), KeywordsData.CREATOR.createFromParcel(in));
          }

          @Override
          public Data[] newArray(int i) {
              return new Data[i];
          }
      };
    /**
     * The Java names differ from the JSON keys: url maps to "msgUrl", timestamp to "msgTimestamp"
     * and version to "msgVersion".
     */
    @SerializedName("msgUrl")
    private final String url;
    @SerializedName("keywords")
    private final KeywordsData keywords;
    @SerializedName("msgTimestamp")
    private final long timestamp;
    @SerializedName("msgVersion")
    private final int version;

    public Data(int version, String url, long timestamp, KeywordsData keywords) {
        this.url = url;
        this.keywords = keywords;
        this.timestamp = timestamp;
        this.version = version;
    }

    public String getUrl() {
        return this.url;
    }

    public KeywordsData getKeywords() {
        return this.keywords;
    }

    public long getTimestamp() {
        return this.timestamp;
    }

    public int getVersion() {
        return this.version;
    }

    public String toString() {
        return c_2.b("Data(version=").append(this.version).append(", url=").append(this.url)
                .append(", timestamp=").append(this.timestamp).append(", keywords=").append(this.keywords)
                .append(')').toString();
    }

    public int hashCode() {
        // Adds the keywords hash to 31 times the same version, URL and timestamp hash that
        // BoardData uses; keywords must be non-null here, as in writeToParcel.
        return this.keywords.hashCode() + (HashCodes.combine(this.url, this.version * 31, 31)
                + (int) (this.timestamp ^ (this.timestamp >>> 32))) * 31;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Data)) {
            return false;
        }
        Data data = (Data) other;
        // Compares version first, then URL and timestamp, then keywords, returning false at the
        // first difference; fields that are null on both sides count as equal.
        if (this.version != data.version) {
            return false;
        }
        if (!Intrinsics.areEqual(this.url, data.url)
                || this.timestamp != data.timestamp)
        {
            return false;
        }
        if (!Intrinsics.areEqual(this.keywords, data.keywords)) {
            return false;
        }
        return true;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeInt(this.version);
        out.writeString(this.url);
        out.writeLong(this.timestamp);
        // Keywords are written inline instead of with writeParcelable, so no class name goes into
        // the parcel and the reader has to call KeywordsData.CREATOR itself.
        this.keywords.writeToParcel(out, flags);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
