package com.google.android.gms.internal.firebase_auth_api;

import com.google.android.gms.common.api.Status;

/**
 * Stand-in for a Firebase Auth internal type (firebase-auth is not served; Auth's server is
 * remote): maps a server error text to a Status.
 */
public final class zzach {
    public static Status zza(String errorCode) {
        return new Status(17499, errorCode);
    }
}
