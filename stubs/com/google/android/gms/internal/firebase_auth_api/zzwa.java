package com.google.android.gms.internal.firebase_auth_api;

/**
 * Stand-in for a Firebase Auth internal type (firebase-auth is not served; Auth's server is
 * remote): a password reset confirmation.
 */
public final class zzwa {
    public final String code;
    public final String newPassword;
    public final String tenantId;

    public zzwa(String code, String newPassword, String tenantId) {
        this.code = code;
        this.newPassword = newPassword;
        this.tenantId = tenantId;
    }
}
