package com.google.firebase.auth.internal;

/** Stand-in for Firebase Auth's account entry of a user (see FirebaseAuth): the account id. */
public final class zzt {
    public final String uid;

    public zzt(String uid) {
        this.uid = uid;
    }
}
