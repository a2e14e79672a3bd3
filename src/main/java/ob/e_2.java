package ob;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import java.util.List;

/**
 * Shrinker-made lambda of Firebase Remote Config: once the fetched and the active configs are
 * read, activates the fetched one (FirebaseRemoteConfig.activate).
 */
public final class e_2 implements Continuation<List<Task<?>>, Task<Boolean>> {
    public final FirebaseRemoteConfig config;
    public final Task<?> fetchedConfig;
    public final Task<?> activeConfig;

    public e_2(FirebaseRemoteConfig config, Task<?> fetchedConfig, Task<?> activeConfig) {
        this.config = config;
        this.fetchedConfig = fetchedConfig;
        this.activeConfig = activeConfig;
    }

    @Override
    public final Task<Boolean> then(Task<List<Task<?>>> completed) {
        return config.activate();
    }
}
