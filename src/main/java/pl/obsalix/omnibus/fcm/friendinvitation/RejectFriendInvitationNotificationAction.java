/*
 * Notification action that rejects a friend invitation: run hands the stored invitation to
 * FriendInvitationHandler.reject and passes clearStickyEvent as its last callback.
 */
package pl.obsalix.omnibus.fcm.friendinvitation;

import android.content.Context;

import actions.ExternalAction;

import app.ui.event.ContainerHolder;

import io.reactivex.disposables.Disposable;

import invitations.FriendInvitationHandler;

import org.parceler.Parcel;

import pl.obsalix.omnibus.model.api.pojo.Invitation;

import app.content.AppRepository;
import org.greenrobot.eventbus.EventBus;

@Parcel
public class RejectFriendInvitationNotificationAction extends ExternalAction {

    /**
     * Serialized by the Parcelable wrapper together with notificationRequestCode.
     */
    public Invitation invitation;

    /**
     * The wrapper's read builds an empty instance with this constructor and then fills the fields.
     */
    public RejectFriendInvitationNotificationAction() {
    }

    public RejectFriendInvitationNotificationAction(Invitation invitation) {
        this.invitation = invitation;
    }

    /**
     * Removes the sticky ContainerHolder event from the default EventBus.
     */
    public static void clearStickyEvent() {
        EventBus.getDefault().removeStickyEvent(ContainerHolder.class);
    }

    @Override
    public Disposable run(Context context, AppRepository appRepository) {
        return FriendInvitationHandler.reject(
                context,
                appRepository,
                invitation,
                null,
                null,
                RejectFriendInvitationNotificationAction::clearStickyEvent);
    }
}
