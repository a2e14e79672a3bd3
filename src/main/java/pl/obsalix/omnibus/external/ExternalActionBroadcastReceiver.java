/*
 * Receives a broadcast holding a wrapped ExternalAction and either runs it at once or passes it to
 * MainActivity. createIntent stores the action under the extra key that onReceive later unwraps.
 * Actions that handle themselves in the background run with a null repository, and then their
 * notification is cancelled. All other actions are posted as a sticky event before the activity
 * starts.
 */
package pl.obsalix.omnibus.external;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import actions.ExternalAction;
import org.greenrobot.eventbus.EventBus;
import androidx.core.app.NotificationManagerCompat;
import omnibus.external.event.ExternalActionEvent;
import app.log.Logger2;
import org.parceler.Parcels;

import pl.obsalix.omnibus.MainActivity;

public class ExternalActionBroadcastReceiver extends BroadcastReceiver {

    public static Intent createIntent(Context context, ExternalAction externalAction) {
        Intent intent = new Intent(context, ExternalActionBroadcastReceiver.class);
        intent.putExtra("pl.obsalix.omnibus.broadcast.DATA", Parcels.wrap(externalAction));
        return intent;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        Logger2.forest.debug("ExternalActionBroadcastReceiver onReceive %s", intent);

        ExternalAction externalAction = Parcels.unwrap(intent.getParcelableExtra("pl.obsalix.omnibus.broadcast.DATA"));

        if (externalAction != null) {
            if (externalAction.handleOnBackgroundWhenClickedOnStatusBar()) {
                externalAction.run(context, null);

                NotificationManagerCompat notificationManagerCompat = NotificationManagerCompat.from(context);
                // Cancels with a null tag and the action's request code as id, so this only
                // matches a notification posted under that id with no tag.
                notificationManagerCompat.cancel(null, externalAction.getNotificationRequestCode());
            } else {
                // The event is sticky, so MainActivity still receives it when it registers after
                // starting.
                EventBus.getDefault().postSticky(new ExternalActionEvent(externalAction));

                Intent resumeIntent = new Intent(context, MainActivity.class);
                // This flag is required when starting an activity from a receiver's non-activity
                // context.
                resumeIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(resumeIntent);
            }
        } else {
            Logger2.logError(new IllegalArgumentException("ExternalAction should be never be null"));
        }
    }
}
