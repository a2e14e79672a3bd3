/*
 * Registration fields sent as JSON and parcelled through RegisterData$$Parcelable.
 */
package pl.obsalix.omnibus.model.api.pojo.auth;

import org.parceler.Parcel;

import lombok.Data;

import com.google.gson.annotations.SerializedName;

@Data
@Parcel
public class RegisterData {

    @SerializedName("email") public String email;
    @SerializedName("password") public String password;
    @SerializedName("userName") public String userName;
    @SerializedName("firebaseUID") public String firebaseUID;

    /**
     * True exactly when firebaseUID is non-null, whatever the other fields hold.
     */
    public boolean isExternalProviderRegister() {
        return firebaseUID != null;
    }
}
