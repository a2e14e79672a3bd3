/*
 * Handles a tap on the profile header by opening the signed-in user's own profile details as the
 * next screen of the ProfileFragment held in target, built from the user id and name that
 * SessionManager holds.
 */
package app.listeners;

import android.view.View;

import app.profile.ProfileDetailsFragment;
import app.profile.ProfileFragment;

import brataren.SessionManager;

/**
 * Kind 6: a tap on the profile header opens the user's own profile details.
 */
public final class HeaderClickListener implements View.OnClickListener {
    public final Object target;
    public final int kind;

    public HeaderClickListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        // target must be a ProfileFragment, or this cast throws ClassCastException on the tap.
        ProfileFragment fragment = (ProfileFragment) target;
        SessionManager session = SessionManager.instance;
        fragment.showNextFragment(ProfileDetailsFragment.newInstance(session.getMyUserId(), session.getMyUsername()));
    }
}
