package com.google.android.gms.internal.firebase_auth_api;

/**
 * Stand-in for a Firebase Auth internal type (firebase-auth is not served; Auth's server is
 * remote): a lookup of the account of a session token.
 */
public final class zzack {
    public final String idToken;

    public zzack(String idToken) {
        this.idToken = idToken;
    }
}
