/*
 * Runnable that first sends the accept-friend traffic event and then starts accepting the stored
 * invitation through the profile fragment's API service. The fragment's refreshState is passed as
 * the callback.
 */
package app.actions;

import app.profile.ProfileDetailsFragment;

import friends.FriendInvitationActions;

import pl.obsalix.omnibus.model.api.pojo.Invitation;
import pl.obsalix.omnibus.traffic.Traffic;

/**
 * Kind 5: "accept" on a user's profile accepts the user's invitation; the profile then reloads.
 */
public final class InvitationAction implements Runnable {
    public final int kind;
    public final Object target;
    public final Invitation invitation;

    public InvitationAction(int kind, Object target, Invitation invitation) {
        this.kind = kind;
        this.target = target;
        this.invitation = invitation;
    }

    @Override
    public final void run() {
        // Kind is not checked. Target must be a ProfileDetailsFragment, or this cast throws
        // ClassCastException.
        ProfileDetailsFragment fragment = (ProfileDetailsFragment) target;
        Traffic.getInstance().sendEvent(Traffic.TrafficEvent.FRIENDS_ADD_FRIEND_ACCEPT);
        // The returned disposable is added to the fragment's disposables. The last two arguments
        // of acceptInvitation are passed as null.
        fragment.disposables.add(FriendInvitationActions.acceptInvitation(fragment.requireContext(), fragment.apiService,
                invitation, fragment::refreshState, null, null));
    }
}
