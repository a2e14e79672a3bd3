package com.google.firebase.auth;

/** Stand-in for Firebase Auth's provider entry of a user (see FirebaseAuth). */
public interface UserInfo {
    String getProviderId();

    String getEmail();
}
