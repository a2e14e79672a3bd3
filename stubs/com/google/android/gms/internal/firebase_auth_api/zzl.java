package com.google.android.gms.internal.firebase_auth_api;

/**
 * Stand-in for Firebase Auth's bundled copy of a regex matcher base (firebase-auth is not served;
 * Guava's own is not public): the state of one match over a character sequence.
 */
public abstract class zzl {
}
