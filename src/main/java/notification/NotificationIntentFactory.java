/*
 * Builds broadcast PendingIntents that deliver an ExternalAction to
 * ExternalActionBroadcastReceiver when a notification is used.
 */
package notification;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import app.content.AppRepository;

import actions.ExternalAction;

import brataren.SessionManager;

import pl.obsalix.omnibus.external.ExternalActionBroadcastReceiver;

public final class NotificationIntentFactory {
    public final Context context;
    public final AppRepository settings;

    public NotificationIntentFactory(Context context, String notificationChannel, AppRepository settings) {
        this.context = context;
        this.settings = settings;
    }

    public final PendingIntent createPendingIntent(int requestCode, ExternalAction externalAction) {
        // The given request code travels inside the action; it is not the PendingIntent's own
        // request code.
        externalAction.setNotificationRequestCode(requestCode);
        Intent intent = ExternalActionBroadcastReceiver.createIntent(context, externalAction);
        // Android 12 (API 31) and newer require an explicit mutability flag
        int pendingFlags = Build.VERSION.SDK_INT >= Build.VERSION_CODES.S ?
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE : PendingIntent.FLAG_UPDATE_CURRENT;
        // Each call draws a new counter value as the request code, so intents that are otherwise
        // equal stay separate PendingIntents as long as the values differ. FLAG_UPDATE_CURRENT
        // then does not overwrite the extras of an earlier one.
        return PendingIntent.getBroadcast(
            context, SessionManager.instance.nextUniqueCounter(), intent, pendingFlags);
    }
}
