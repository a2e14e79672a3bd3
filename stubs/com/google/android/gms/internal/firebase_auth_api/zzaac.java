package com.google.android.gms.internal.firebase_auth_api;

import com.google.firebase.FirebaseApp;
import com.google.firebase.auth.internal.zzt;
import com.google.firebase.auth.internal.zzx;

/**
 * Stand-in for a Firebase Auth internal type (firebase-auth is not served; Auth's server is
 * remote): turns an account reply into the signed-in user.
 */
public final class zzaac {
    public static zzx a(FirebaseApp app, Object accountInfo) {
        return new zzx(new zzt(String.valueOf(accountInfo)));
    }
}
