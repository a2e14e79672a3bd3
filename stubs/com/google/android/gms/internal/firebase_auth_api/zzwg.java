package com.google.android.gms.internal.firebase_auth_api;

/**
 * Stand-in for a Firebase Auth internal type (firebase-auth is not served; Auth's server is
 * remote): a phone-number verification request.
 */
public final class zzwg {
    public final zzado verification;

    public zzwg(zzado verification) {
        this.verification = verification;
    }
}
