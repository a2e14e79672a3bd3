package com.google.android.gms.internal.firebase_auth_api;

/**
 * Stand-in for a Firebase Auth internal type (firebase-auth is not served; Auth's server is
 * remote): the steps that follow a token reply (lookup, then sign-in); nothing follows here, as no
server answers.
 */
public final class zzyh {
    public zzaaf a = new zzaaf();

    public static void f(zzaae callbacks, zzabk resultCallback, zzacv user, zzade token, zzadq request, zzyh api) {
    }

    public static void c(zzaae callbacks, zzabl resultCallback, zzade token, zzyh api, Boolean isNewUser, Object extra) {
    }
}
