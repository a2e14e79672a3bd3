package com.google.android.gms.internal.firebase_auth_api;

/**
 * Stand-in for a Firebase Auth internal type (firebase-auth is not served; Auth's server is
 * remote): a second-factor sign-in answer.
 */
public final class zzwn {
    public final String mfaPendingCredential;
    public final String mfaInfo;
    public final String tenantId;

    public zzwn(String mfaPendingCredential, String mfaInfo, String tenantId) {
        this.mfaPendingCredential = mfaPendingCredential;
        this.mfaInfo = mfaInfo;
        this.tenantId = tenantId;
    }
}
