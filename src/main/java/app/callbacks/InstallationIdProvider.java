package app.callbacks;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.UUID;

/**
 * The installation's id and token for campaign fetches. Installations is a remote service: the
 * id is made on this device and the token is a stand-in.
 */
public final class InstallationIdProvider {
    public final String id = UUID.randomUUID().toString();

    public Task<String> getId() {
        return Tasks.forResult(id);
    }

    public Task<String> getToken() {
        return Tasks.forResult("installation-token");
    }
}
