package com.google.firebase.auth.internal;

import com.google.firebase.auth.AuthResult;
import com.google.firebase.auth.FirebaseUser;

/** Stand-in for Firebase Auth's sign-in result (see FirebaseAuth): the signed-in user. */
public final class zzr implements AuthResult {
    private final zzx user;

    public zzr(zzx user) {
        this.user = user;
    }

    @Override
    public FirebaseUser getUser() {
        return user;
    }
}
