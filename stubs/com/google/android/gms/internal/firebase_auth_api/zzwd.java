package com.google.android.gms.internal.firebase_auth_api;

import com.google.firebase.auth.ActionCodeSettings;
import com.google.firebase.auth.EmailAuthCredential;
import com.google.firebase.auth.PhoneAuthCredential;

/**
 * Stand-in for a Firebase Auth internal type (firebase-auth is not served; Auth's server is
 * remote): a phone-number update request.
 */
public final class zzwd {
    public final String idToken;
    public final PhoneAuthCredential credential;

    public zzwd(String idToken, PhoneAuthCredential credential) {
        this.idToken = idToken;
        this.credential = credential;
    }
}
