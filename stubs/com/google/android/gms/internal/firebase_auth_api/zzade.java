package com.google.android.gms.internal.firebase_auth_api;

/**
 * Stand-in for a Firebase Auth internal type (firebase-auth is not served; Auth's server is
 * remote): a session token with its refresh token, lifetime and type.
 */
public final class zzade {
    public final String accessToken;
    public final String refreshToken;
    public final Long expiresIn;
    public final String tokenType;

    public zzade(String accessToken, String refreshToken, Long expiresIn, String tokenType) {
        this.accessToken = accessToken;
        this.refreshToken = refreshToken;
        this.expiresIn = expiresIn;
        this.tokenType = tokenType;
    }

    public String zze() {
        return accessToken;
    }
}
