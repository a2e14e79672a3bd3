package com.google.android.gms.internal.firebase_auth_api;

/**
 * Stand-in for a Firebase Auth internal type (firebase-auth is not served; Auth's server is
 * remote): a sign-in answer with its session token.
 */
public final class zzacm {
    public boolean zzg() {
        return false;
    }

    public String zzd() {
        return null;
    }

    public String zzf() {
        return null;
    }

    public String zze() {
        return null;
    }

    public String zzc() {
        return null;
    }

    public long zzb() {
        return 0L;
    }

    public Boolean zzh() {
        return null;
    }
}
