package com.google.android.gms.internal.firebase_auth_api;

/**
 * Stand-in for a Firebase Auth internal type (firebase-auth is not served; Auth's server is
 * remote): a refreshed session token.
 */
public final class zzaek {
    public String zze() {
        return null;
    }

    public String zzc() {
        return null;
    }

    public long zzb() {
        return 0L;
    }

    public Boolean zzg() {
        return null;
    }
}
