package com.google.firebase.inappmessaging.model;

/**
 * Stand-in for Firebase In-App Messaging's rate limit (firebase-inappmessaging is not served): how
 * many messages a key may show within a time window.
 */
public class RateLimit {
    private final String limiterKey;
    private final long limit;
    private final long timeToLiveMillis;

    public RateLimit(String limiterKey, long limit, long timeToLiveMillis) {
        this.limiterKey = limiterKey;
        this.limit = limit;
        this.timeToLiveMillis = timeToLiveMillis;
    }

    public String limiterKey() {
        return limiterKey;
    }

    public long timeToLiveMillis() {
        return timeToLiveMillis;
    }
}
