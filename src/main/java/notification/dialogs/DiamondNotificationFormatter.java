/*
 * Supplies the texts for an info-window notification: the title is always the diamond string
 * resource and the second text is always empty, whatever data is passed in.
 */
package notification.dialogs;

import android.util.Pair;

import app.notification2.InfoWindowFragment;

import pl.obsalix.omnibus.R;
import pl.obsalix.omnibus.fcm.common.dialog.InfoWindowNotificationData;

public class DiamondNotificationFormatter extends InfoWindowFragment {

    public static final int TYPE = 0;

    @Override
    public final Pair<String, String> extractTexts(InfoWindowNotificationData infoWindowNotificationData) {
        String title = getString(R.string.notification_system_diamond_title);
        return new Pair<>(title, "");
    }
}
