/*
 * Sign-in credentials for Gson and parcelling. Lombok's all-args constructor takes email, password
 * and firebaseUID in declaration order.
 */
package pl.obsalix.omnibus.model.api.pojo.auth;

import org.parceler.Parcel;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

import com.google.gson.annotations.SerializedName;

@Data
@AllArgsConstructor
@NoArgsConstructor
@Parcel
public class SignInData {

    @SerializedName("email") public String email;
    @SerializedName("password") public String password;
    @SerializedName("firebaseUID") public String firebaseUID;
}
