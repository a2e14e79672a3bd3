package com.google.android.gms.internal.firebase_auth_api;

import com.google.android.gms.common.api.Status;

/**
 * Stand-in for a Firebase Auth internal type (firebase-auth is not served; Auth's server is
 * remote): the callbacks an Auth request reports to.
 */
public abstract class zzaae {
    public abstract void zzh(Status status);

    public abstract void zzc(zzacj result);

    public abstract void zzf(zzwn result);
}
