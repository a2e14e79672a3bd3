/*
 * Invitation record holding an id, an AUser and an isIncoming flag, read from JSON by Gson and
 * parcelable through Parceler.
 */
package pl.obsalix.omnibus.model.api.pojo;

import lombok.Data;

import org.parceler.Parcel;

import com.google.gson.annotations.SerializedName;

@Data
@Parcel
public class Invitation {
    @SerializedName("id")
    public long id;
    @SerializedName("user")
    public AUser user;
    @SerializedName("isIncoming")
    public boolean isIncoming;
}
