package com.google.android.gms.internal.firebase_auth_api;

import com.google.firebase.auth.ActionCodeSettings;
import com.google.firebase.auth.EmailAuthCredential;
import com.google.firebase.auth.PhoneAuthCredential;

/**
 * Stand-in for a Firebase Auth internal type (firebase-auth is not served; Auth's server is
 * remote): an email verification request.
 */
public final class zzwe {
    public final String idToken;
    public final ActionCodeSettings settings;

    public zzwe(String idToken, ActionCodeSettings settings) {
        this.idToken = idToken;
        this.settings = settings;
    }
}
