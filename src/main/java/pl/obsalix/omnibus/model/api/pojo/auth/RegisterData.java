package pl.obsalix.omnibus.model.api.pojo.auth;

import org.parceler.Parcel;

import lombok.Data;

import sb.c_2;

@Data
@Parcel
public class RegisterData {

    @c_2("email") public String email;
    @c_2("password") public String password;
    @c_2("userName") public String userName;
    @c_2("firebaseUID") public String firebaseUID;

    /**
     * Registration counts as external-provider when firebaseUID is non-null. Email and password
     * are not checked here.
     */
    public boolean isExternalProviderRegister() {
        return firebaseUID != null;
    }
}
