package com.google.firebase.remoteconfig.internal;

/** Stand-in for Firebase Remote Config's fetcher (see FirebaseRemoteConfig): nothing is fetched. */
public class ConfigFetchHandler {

    /** The outcome of one fetch. */
    public static class FetchResponse {
    }
}
