package com.google.firebase.inappmessaging.internal;

/**
 * Stand-in for Firebase In-App Messaging's triggers that the app fires itself
 * (firebase-inappmessaging is not served); none is fired here.
 */
public class ProgramaticContextualTriggers {
}
