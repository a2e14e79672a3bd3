package com.google.firebase.remoteconfig.internal;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

/**
 * Stand-in for Firebase Remote Config's value cache (see FirebaseRemoteConfig): holds one set of
 * values in memory; empty, as nothing is fetched.
 */
public class ConfigCacheClient {
    private ConfigContainer container;

    public synchronized Task<ConfigContainer> get() {
        return Tasks.forResult(container);
    }

    public synchronized ConfigContainer getBlocking() {
        return container;
    }
}
