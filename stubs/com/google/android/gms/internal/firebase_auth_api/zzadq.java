package com.google.android.gms.internal.firebase_auth_api;

/**
 * Stand-in for a Firebase Auth internal type (firebase-auth is not served; Auth's server is
 * remote): a sign-in request that waits for an account lookup.
 */
public final class zzadq {
}
