/*
 * Builds the title and body of an info window about an accepted friend invitation: the title is a
 * formatted string with the data's item name inserted, and the body is a fixed string.
 */
package friends;

import android.util.Pair;

import app.notification2.InfoWindowFragment;

import pl.obsalix.omnibus.R;
import pl.obsalix.omnibus.fcm.common.dialog.InfoWindowNotificationData;

public class FriendAcceptedNotification extends InfoWindowFragment {
    public static final int ZERO = 0;

    @Override
    public final Pair<String, String> extractTexts(InfoWindowNotificationData data) {
        return new Pair<>(
                getString(R.string.notification_system_accepted_friend_invitation_title, data.getItemName()),
                getString(R.string.notification_system_accepted_friend_invitation_text)
        );
    }
}
