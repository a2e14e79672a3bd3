package com.google.firebase.remoteconfig.internal;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

/**
 * Stand-in for Firebase Remote Config's value cache (see FirebaseRemoteConfig): holds one set of
 * values in memory; empty until one is put.
 */
public class ConfigCacheClient {
    private ConfigContainer container;

    public synchronized Task<ConfigContainer> get() {
        return Tasks.forResult(container);
    }

    public synchronized ConfigContainer getBlocking() {
        return container;
    }

    public synchronized Task<ConfigContainer> put(ConfigContainer configContainer) {
        container = configContainer;
        return Tasks.forResult(configContainer);
    }
}
