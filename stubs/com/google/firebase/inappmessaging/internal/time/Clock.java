package com.google.firebase.inappmessaging.internal.time;

/**
 * Stand-in for Firebase In-App Messaging's clock (firebase-inappmessaging is not served): the
 * current time in milliseconds.
 */
public interface Clock {
    long now();
}
