package pl.obsalix.omnibus.fcm.friendinvitation;

import android.content.Context;

import actions.ExternalAction;

import app.ui.event.ContainerHolder;

import gd.b_2;

import invitations.FriendInvitationHandler;

import org.parceler.Parcel;

import pl.obsalix.omnibus.model.api.pojo.Invitation;

import app.content.AppRepository;

/**
 * The no-argument constructor and public field let the Parcelable wrapper rebuild this action by
 * constructing it empty and then assigning invitation.
 */
@Parcel
public class RejectFriendInvitationNotificationAction extends ExternalAction {

    public Invitation invitation;

    public RejectFriendInvitationNotificationAction() {
    }

    public RejectFriendInvitationNotificationAction(Invitation invitation) {
        this.invitation = invitation;
    }

    public static void clearStickyEvent() {
        mg.b_2.b().k(ContainerHolder.class);
    }

    @Override
    public b_2 run(Context context, AppRepository appRepository) {
        // clearStickyEvent is passed as a callback. FriendInvitationHandler.reject decides whether
        // and when it runs.
        return FriendInvitationHandler.reject(
                context,
                appRepository,
                invitation,
                null,
                null,
                RejectFriendInvitationNotificationAction::clearStickyEvent);
    }
}
