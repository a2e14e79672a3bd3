package com.google.firebase.auth;

/** Stand-in for Firebase Auth's Google provider (see FirebaseAuth): wraps the Google ID token. */
public class GoogleAuthProvider {
    public static final String PROVIDER_ID = "google.com";

    public static AuthCredential getCredential(String idToken, String accessToken) {
        return new AuthCredential(PROVIDER_ID, idToken);
    }
}
