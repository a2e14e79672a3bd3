package com.google.android.gms.internal.firebase_auth_api;

/**
 * Stand-in for a Firebase Auth internal type (firebase-auth is not served; Auth's server is
 * remote): a handler of a failure text.
 */
public interface zzabk {
    void zza(String message);
}
