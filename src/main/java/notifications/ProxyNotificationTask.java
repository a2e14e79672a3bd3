/*
 * Writes two flags into the private preferences file named com.google.firebase.messaging, one
 * marking the setting as initialized and one holding the given delegation value, and then
 * completes the task.
 */
package notifications;

import android.content.Context;

import com.google.android.gms.tasks.TaskCompletionSource;

/**
 * Records once whether notification delegation is enabled (the manifest flag), so the check is
 * not repeated, and completes the task.
 */
public final class ProxyNotificationTask implements Runnable {
    public final Context context;
    public final boolean delegationEnabled;
    public final TaskCompletionSource<Void> completion;

    public ProxyNotificationTask(Context context, boolean delegationEnabled, TaskCompletionSource<Void> completion) {
        this.context = context;
        this.delegationEnabled = delegationEnabled;
        this.completion = completion;
    }

    @Override
    public void run() {
        try {
            context.getSharedPreferences("com.google.firebase.messaging", Context.MODE_PRIVATE).edit()
                    .putBoolean("proxy_notification_initialized", true)
                    .putBoolean("proxy_notification_delegation_enabled", delegationEnabled)
                    .apply();
        } finally {
            // Runs in finally so anyone waiting on the task is released even if the preferences
            // write throws; trySetResult does not throw if the task was already completed.
            completion.trySetResult(null);
        }
    }
}
