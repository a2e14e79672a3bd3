package app.callbacks;

import android.text.TextUtils;
import android.util.Log;

import com.google.firebase.inappmessaging.model.Action;
import com.google.firebase.inappmessaging.model.InAppMessage;
import com.google.firebase.installations.FirebaseInstallationsApi;

import java.util.concurrent.Executor;

/**
 * Metrics of the in-app messages: the installation id source, the executor its callbacks run on and
 * the registry of the app's listeners. Events are written to the log only; nothing is sent.
 */
public final class InAppMessageHandler {
    public final FirebaseInstallationsApi installations;
    public final Executor executor;
    public final ListenerRegistry listeners;

    public InAppMessageHandler(FirebaseInstallationsApi installations, Executor executor, ListenerRegistry listeners) {
        this.installations = installations;
        this.executor = executor;
        this.listeners = listeners;
    }

    /** An action with no URL does nothing when tapped. */
    public static boolean isEmptyAction(Action action) {
        return action == null || TextUtils.isEmpty(action.getActionUrl());
    }

    public void logEvent(InAppMessage message, String eventName, boolean conversion) {
        String campaignId = message.getCampaignMetadata().getCampaignId();
        Log.d("FIAM.Headless", eventName + " " + campaignId + (conversion ? " (conversion)" : ""));
    }
}
