/*
 * Names the sign-in methods, each mapped to its JSON string by Gson, and maps the two external
 * ones to Firebase provider ids.
 */
package pl.obsalix.omnibus.model.api.pojo.auth;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

@Keep
public enum AuthMethod {

    @SerializedName("facebook.com") FACEBOOK,
    @SerializedName("google.com") GOOGLE,
    @SerializedName("password") PASSWORD;

    /**
     * Returns the same strings as the SerializedName values. PASSWORD, or a null argument, reaches
     * the else branch and throws.
     */
    public static String getFirebaseExternalProviderID(AuthMethod authMethod) {
        if (authMethod == FACEBOOK) {
            return "facebook.com";
        } else if (authMethod == GOOGLE) {
            return "google.com";
        } else {
            throw new IllegalArgumentException("Unknown firebase external provider id for " + authMethod);
        }
    }
}
