package com.google.firebase.auth;

/** Stand-in for Firebase Auth's email-link settings (see FirebaseAuth): the link to continue at. */
public class ActionCodeSettings {
    private final String url;

    public ActionCodeSettings(String url) {
        this.url = url;
    }
}
