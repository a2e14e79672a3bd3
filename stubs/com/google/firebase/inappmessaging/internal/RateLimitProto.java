package com.google.firebase.inappmessaging.internal;

/**
 * Stand-in for Firebase In-App Messaging's rate limit protos (firebase-inappmessaging is not
 * served): the stored counters, cached by the rate limiter.
 */
public final class RateLimitProto {
    private RateLimitProto() {
    }

    /** The stored rate limit counters. */
    public static final class RateLimit {
    }
}
