package app.cache;

import requests.Request;

/**
 * Keys under which answers of the signed-in user are kept.
 */
public final class CacheKeys {
    public static final Request USER_PROFILE = Request.USER_PROFILE;

    private CacheKeys() {
    }
}
