package listeners;

import android.util.Log;

import app.callbacks.InAppMessageHandler;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.firebase.inappmessaging.model.InAppMessage;

/**
 * With the installation id, records the impression of an in-app message. The engagement metrics
 * go to the log only; nothing is sent to a server.
 */
public final class InstallationIdListener implements OnSuccessListener<String> {
    public final InAppMessageHandler handler;
    public final InAppMessage message;

    public InstallationIdListener(InAppMessageHandler handler, InAppMessage message) {
        this.handler = handler;
        this.message = message;
    }

    @Override
    public void onSuccess(String installationId) {
        Log.d("FIAM.Headless", "impression of " + message.getCampaignMetadata().getCampaignId() + " for " + installationId);
    }
}
