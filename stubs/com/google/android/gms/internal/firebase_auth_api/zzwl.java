package com.google.android.gms.internal.firebase_auth_api;

import com.google.firebase.auth.ActionCodeSettings;
import com.google.firebase.auth.EmailAuthCredential;
import com.google.firebase.auth.PhoneAuthCredential;

/**
 * Stand-in for a Firebase Auth internal type (firebase-auth is not served; Auth's server is
 * remote): a verify-before-update-email request.
 */
public final class zzwl {
    public final String idToken;
    public final String newEmail;
    public final ActionCodeSettings settings;

    public zzwl(String idToken, String newEmail, ActionCodeSettings settings) {
        this.idToken = idToken;
        this.newEmail = newEmail;
        this.settings = settings;
    }
}
