package com.google.firebase.auth.internal;

import com.google.firebase.auth.FirebaseUser;

/** Stand-in for Firebase Auth's signed-in user (see FirebaseAuth): built from an account entry. */
public final class zzx extends FirebaseUser {
    public zzx(zzt account) {
        super("firebase", account.uid, null, null);
    }
}
