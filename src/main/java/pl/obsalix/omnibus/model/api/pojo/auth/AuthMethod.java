package pl.obsalix.omnibus.model.api.pojo.auth;

import androidx.annotation.Keep;

import sb.c_2;

@Keep
public enum AuthMethod {

    @c_2("facebook.com") FACEBOOK,
    @c_2("google.com") GOOGLE,
    @c_2("password") PASSWORD;

    /**
     * Only FACEBOOK and GOOGLE have an external provider id; PASSWORD or null throws
     * IllegalArgumentException. The returned strings equal the constants' annotation values.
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
