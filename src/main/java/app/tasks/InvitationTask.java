/*
 * Rejects the shown user's invitation from the profile screen. It records the decline with
 * Traffic, then starts FriendInvitationHandler.reject and keeps the returned handle in the
 * fragment's disposables; showNoInvitation is passed as the callback that brings the invite button
 * back.
 */
package app.tasks;

import app.profile.ProfileDetailsFragment;

import invitations.FriendInvitationHandler;

import pl.obsalix.omnibus.model.api.pojo.Invitation;
import pl.obsalix.omnibus.traffic.Traffic;

/**
 * Kind 5: "reject" on a user's profile rejects the user's invitation; the invite button comes
 * back.
 */
public final class InvitationTask implements Runnable {
    public final int kind;
    public final Object target;
    public final Invitation invitation;

    public InvitationTask(int kind, Object target, Invitation invitation) {
        this.kind = kind;
        this.target = target;
        this.invitation = invitation;
    }

    @Override
    public final void run() {
        // target must be a ProfileDetailsFragment, or this cast throws ClassCastException.
        ProfileDetailsFragment fragment = (ProfileDetailsFragment) target;
        // Recorded before the request starts, so the decline is counted even when the reject call
        // later fails.
        Traffic.getInstance().sendEvent(Traffic.TrafficEvent.FRIENDS_ADD_FRIEND_DECLINE);
        // Kept in disposables so the fragment holds the running request.
        fragment.disposables.add(FriendInvitationHandler.reject(fragment.requireContext(), fragment.apiService,
                invitation, fragment::showNoInvitation, null, null));
    }
}
