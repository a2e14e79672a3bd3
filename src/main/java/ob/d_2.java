/*
 * Wraps one setConfigSettingsAsync call as a Callable, so the settings are applied when an
 * executor runs call(), not when this object is built.
 */
package ob;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;

import java.util.concurrent.Callable;

/**
 * Shrinker-made lambda of Firebase Remote Config: applies the settings
 * (FirebaseRemoteConfig.setConfigSettingsAsync).
 */
public final class d_2 implements Callable<Void> {
    public final FirebaseRemoteConfig config;
    public final FirebaseRemoteConfigSettings settings;

    public d_2(FirebaseRemoteConfig config, FirebaseRemoteConfigSettings settings) {
        this.config = config;
        this.settings = settings;
    }

    @Override
    public final Void call() {
        config.setConfigSettingsAsync(settings);
        // The returned Task is dropped, so call() returns once the request is made, not once the
        // settings are in effect.
        return null;
    }
}
