/*
 * Accepts a friend invitation on behalf of a notification, holding the Invitation it acts on.
 */
package pl.obsalix.omnibus.fcm.friendinvitation;

import android.content.Context;

import actions.ExternalAction;

import friends.FriendInvitationActions;

import lombok.NoArgsConstructor;

import org.parceler.Parcel;

import outcome.ActionOutcome;

import pl.obsalix.omnibus.model.api.pojo.Invitation;

import app.content.AppRepository;

@NoArgsConstructor
@Parcel
public class AcceptFriendInvitationNotificationAction extends ExternalAction {

    public Invitation invitation;

    public AcceptFriendInvitationNotificationAction(Invitation invitation) {
        this.invitation = invitation;
    }

    @Override
    public ActionOutcome run(Context context, AppRepository appRepository) {
        // Delegates to FriendInvitationActions.acceptInvitation with null for its last three
        // arguments, and returns that outcome unchanged.
        return FriendInvitationActions.acceptInvitation(context, appRepository, invitation, null, null, null);
    }
}
