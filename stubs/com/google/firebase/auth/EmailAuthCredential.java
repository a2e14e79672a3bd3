package com.google.firebase.auth;

/** Stand-in for Firebase Auth's email credential (see FirebaseAuth): an email and a password. */
public class EmailAuthCredential extends AuthCredential {
    public final String email;
    public final String password;

    public EmailAuthCredential(String email, String password) {
        super("password", null);
        this.email = email;
        this.password = password;
    }
}
