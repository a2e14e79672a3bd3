package app.model.account;

import java.util.HashSet;
import java.util.Set;

import lombok.Data;

import pl.obsalix.omnibus.model.api.pojo.auth.AuthMethod;

import sb.c_2;

@Data
public final class AccountData {

    @c_2("token")            private String token;
    @c_2("userId")           private long userId;
    @c_2("aImageId")         private long aImageId;
    @c_2("name")             private String name;
    @c_2("fcmUserTopic")     private String fcmUserTopic;
    @c_2("email")            private String email;
    /**
     * Starts as an empty set rather than null.
     */
    @c_2("enabledAuthMethods")
    private Set<AuthMethod> enabledAuthMethods = new HashSet<>();
}
