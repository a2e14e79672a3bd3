package app.profile;

import io.reactivex.Single;

import pl.obsalix.omnibus.container.common.avatar.AvatarUploadFragment;
import pl.obsalix.omnibus.model.api.pojo.Invitation;
import pl.obsalix.omnibus.model.api.pojo.UserProfile;

/**
 * A user's profile screen with the friend actions (send, accept, reject or cancel an invitation,
 * share the profile link) that the profile callbacks of this package work on.
 */
public abstract class FriendProfileFragment extends AvatarUploadFragment {
    public static final String USER_URL_PREFIX = ProfileDetailsFragment.USER_URL_PREFIX;

    /**
     * Cleared in onDestroyView, so code reading it after the view is gone sees null.
     */
    public UserProfile profile;

    public boolean menuEnabled = false;

    public abstract Single findInvitationForUser(long userId);

    public abstract void showInvitation(Invitation invitation);

    /**
     * A tap outside the pending friend actions: the pending action is carried out.
     */
    public abstract void onSecondaryClick();

    /**
     * Loads the shown user's profile again, so the friend state on screen is current.
     */
    public abstract void refreshState();
}
