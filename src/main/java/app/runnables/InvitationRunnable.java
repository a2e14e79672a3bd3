package app.runnables;

import app.profile.ProfileDetailsFragment;

import invitations.FriendInvitationHandler;

import pl.obsalix.omnibus.model.api.pojo.Invitation;

/**
 * Kind 3: "cancel" on a user's profile withdraws the invitation sent to the user; the invite button
 * comes back.
 */
public final class InvitationRunnable implements Runnable {
    public final int kind;
    public final Object target;
    public final Invitation invitation;

    public InvitationRunnable(int kind, Object target, Invitation invitation) {
        this.kind = kind;
        this.target = target;
        this.invitation = invitation;
    }

    @Override
    public final void run() {
        ProfileDetailsFragment fragment = (ProfileDetailsFragment) target;
        fragment.disposables.add(FriendInvitationHandler.cancel(fragment.requireContext(), fragment.apiService,
                invitation, fragment::showNoInvitation, null, null));
    }
}
