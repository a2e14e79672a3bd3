package com.google.firebase.auth;

/** Stand-in for Firebase Auth's sign-in result (see FirebaseAuth): it holds the signed-in user. */
public interface AuthResult {
    FirebaseUser getUser();
}
