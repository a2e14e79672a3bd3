package com.google.android.gms.internal.firebase_auth_api;

/**
 * Stand-in for a Firebase Auth internal type (firebase-auth is not served; Auth's server is
 * remote): a custom-token sign-in request.
 */
public final class zzaef {
    public final String token;
    public final String tenantId;

    public zzaef(String token, String tenantId) {
        this.token = token;
        this.tenantId = tenantId;
    }
}
