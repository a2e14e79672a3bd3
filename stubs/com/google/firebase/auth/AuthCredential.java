package com.google.firebase.auth;

/** Stand-in for Firebase Auth's credential (see FirebaseAuth): a provider id and its ID token. */
public class AuthCredential {
    final String provider;
    final String idToken;

    protected AuthCredential(String provider, String idToken) {
        this.provider = provider;
        this.idToken = idToken;
    }
}
