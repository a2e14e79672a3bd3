/*
 * Immutable set of company details (name, address, KRS and NIP) carried with a dynamic message;
 * Gson maps the "company"-prefixed JSON keys and the class parcels as four strings. Each
 * RodoClient holds a default instance, and Data embeds one. equals compares all four fields, and
 * hashCode needs name and NIP to be non-null.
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
public final class KeywordsData implements Parcelable
{
    public static final Parcelable.Creator<KeywordsData> CREATOR = new Parcelable.Creator<>()
    {
        @Override
        public KeywordsData createFromParcel(Parcel in) {
            // Reads four strings in the order name, address, KRS, NIP, matching both the
            // constructor's parameters and writeToParcel; the order in which the fields are
            // declared doesn't matter.
            return new KeywordsData(in.readString(), in.readString(), in.readString(), in.readString());
        }

        @Override
        public KeywordsData[] newArray(int i) {
            return new KeywordsData[i];
        }
    };
    @SerializedName("companyNip")
    private final String companyNip;
    @SerializedName("companyAddress")
    private final String companyAddress;
    @SerializedName("companyName")
    private final String companyName;
    @SerializedName("companyKrs")
    private final String companyKrs;

    /**
     * The parameter order (name, address, KRS, NIP) differs from the field declaration order; the
     * RodoClient defaults pass their values in this parameter order.
     */
    public KeywordsData(String companyName, String companyAddress, String companyKrs, String companyNip)
    {
        this.companyName = companyName;
        this.companyAddress = companyAddress;
        this.companyKrs = companyKrs;
        this.companyNip = companyNip;
    }

    public String getCompanyName()
    {
        return this.companyName;
    }

    public String toString() {
        return c_2.b("KeywordsData(companyName=").append(this.companyName)
                .append(", companyAddress=").append(this.companyAddress).append(", companyKrs=").append(this.companyKrs)
                .append(", companyNip=").append(this.companyNip).append(')').toString();
    }

    public int hashCode()
    {
        // The name hash times 31 is combined with the address and then the KRS, and the NIP hash
        // is added at the end; name and NIP are dereferenced directly, so they must be non-null.
        return this.companyNip.hashCode() + HashCodes.combine(this.companyKrs,
                HashCodes.combine(this.companyAddress, this.companyName.hashCode() * 31, 31), 31);
    }

    public boolean equals(Object other) {
        boolean sameName;
        boolean sameAddress;
        boolean sameKrs;
        boolean sameNip;
        if (this == other) {
            return true;
        }
        if (!(other instanceof KeywordsData)) {
            return false;
        }
        KeywordsData keywordsData = (KeywordsData) other;
        // Checks name, address, KRS and NIP in that order, returning false at the first mismatch;
        // a field that is null on both sides counts as equal.
        sameName = Intrinsics.areEqual(this.companyName, keywordsData.companyName);
        if (sameName) {
            sameAddress = Intrinsics.areEqual(this.companyAddress, keywordsData.companyAddress);
            if (!sameAddress) {
                return false;
            }
            sameKrs = Intrinsics.areEqual(this.companyKrs, keywordsData.companyKrs);
            if (!sameKrs) {
                return false;
            }
            sameNip = Intrinsics.areEqual(this.companyNip, keywordsData.companyNip);
            if (!sameNip) {
                return false;
            }
            return true;
        }
        return false;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        // Write order name, address, KRS, NIP; CREATOR reads four strings back in the same order.
        out.writeString(this.companyName);
        out.writeString(this.companyAddress);
        out.writeString(this.companyKrs);
        out.writeString(this.companyNip);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
