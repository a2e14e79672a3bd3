package invitations;

import app.profile.ProfileDetailsFragment;

import io.reactivex.functions.Action;

/**
 * Kind 2: sending a friend invitation has ended; the invite button, disabled by the tap, works
 * again.
 */
public final class FriendRequestCallback implements Action {
    public final Object target;
    public final int kind;

    public FriendRequestCallback(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void run() {
        ProfileDetailsFragment fragment = (ProfileDetailsFragment) target;
        if (fragment.binding != null) {
            fragment.binding.closeButton.setEnabled(true);
        }
    }
}
