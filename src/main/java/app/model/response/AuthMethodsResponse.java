/*
 * Carries the AuthMethod set from the enabledAuthMethods JSON key. It starts as an empty HashSet,
 * so a missing key leaves it empty, not null.
 */
package app.model.response;

import java.util.HashSet;
import java.util.Set;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.ToString;

import pl.obsalix.omnibus.model.api.pojo.auth.AuthMethod;

import com.google.gson.annotations.SerializedName;

@EqualsAndHashCode
@ToString
public final class AuthMethodsResponse {
    @SerializedName("enabledAuthMethods")
    @Getter
    private Set<AuthMethod> enabledAuthMethods = new HashSet<>();
}
