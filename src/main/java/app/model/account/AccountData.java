/*
 * A Gson model of an account: token, ids, name, messaging topic, email, and the enabled
 * authentication methods.
 */
package app.model.account;

import java.util.HashSet;
import java.util.Set;

import lombok.Data;

import pl.obsalix.omnibus.model.api.pojo.auth.AuthMethod;

import com.google.gson.annotations.SerializedName;

@Data
public final class AccountData {

    @SerializedName("token")            private String token;
    @SerializedName("userId")           private long userId;
    /**
     * The JSON key is "aImageId", but the Java field is imageId.
     */
    @SerializedName("aImageId")         private long imageId;
    @SerializedName("name")             private String name;
    @SerializedName("fcmUserTopic")     private String fcmUserTopic;
    @SerializedName("email")            private String email;
    @SerializedName("enabledAuthMethods")
    private Set<AuthMethod> enabledAuthMethods = new HashSet<>();
}
