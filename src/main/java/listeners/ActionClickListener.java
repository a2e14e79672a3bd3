/*
 * Click handlers whose action depends on kind. Kind 1 closes a trophy notification dialog,
 * requests the trophy details screen inside the profile container and leaves a sticky event
 * carrying the olympiad id. Every other kind posts an event asking to show the trophy details of
 * target. target, first and second hold whatever objects the chosen kind casts them to.
 */
package listeners;

import android.view.View;

import app.profile.ProfileContainerFragment;
import app.ui.event.ShowTrophyDetailsEvent;

import org.greenrobot.eventbus.EventBus;

import pl.obsalix.omnibus.container.profile.collectibles.ProfileTrophyDetailsFragment;
import pl.obsalix.omnibus.fcm.trophy.ShowTrophyAndOlympiadRankingEvent;
import pl.obsalix.omnibus.fcm.trophy.TrophyNotification;
import pl.obsalix.omnibus.fcm.trophy.TrophyNotificationDialogFragment;
import pl.obsalix.omnibus.model.pojo.FTrophy;

/**
 * Click handlers chosen by kind: 1 = "check" in the trophy notification dialog (closes it, opens
 * the trophy details and asks them to show the olympiad ranking), 7 = a trophy row (opens its
 * details).
 */
public final class ActionClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;
    public final Object first;
    public final Object second;

    public ActionClickListener(int kind, Object target, Object first, Object second) {
        this.kind = kind;
        this.target = target;
        this.first = first;
        this.second = second;
    }

    /**
     * Two-argument form for kinds that use only target; first and second stay null.
     */
    public ActionClickListener(Object target, int kind) {
        this(kind, target, null, null);
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 1: {
                TrophyNotificationDialogFragment dialog = (TrophyNotificationDialogFragment) target;
                FTrophy trophy = (FTrophy) first;
                TrophyNotification notification = (TrophyNotification) second;
                dialog.dismiss();
                com.google.android.play.core.appupdate.c_2.H(ProfileContainerFragment.class,
                        ProfileTrophyDetailsFragment.class, ProfileTrophyDetailsFragment.createData(trophy));
                // Posted sticky, so the event stays on the bus and still reaches a subscriber that
                // registers only after this click.
                EventBus.getDefault().postSticky(new ShowTrophyAndOlympiadRankingEvent(notification.getOlympiadId()));
                return;
            }
            default:
                EventBus.getDefault().post(new ShowTrophyDetailsEvent((FTrophy) target));
        }
    }
}
