/*
 * Adds badge and trophy counts to the fields inherited from AUser, for Gson JSON and parcelling.
 */
package pl.obsalix.omnibus.model.api.pojo;

import org.parceler.Parcel;

import lombok.Data;

import com.google.gson.annotations.SerializedName;

@Data
@Parcel
public class UserProfile extends AUser {

    @SerializedName("badgesCount") public int badgesCount;
    @SerializedName("trophiesCount") public int trophiesCount;
}
