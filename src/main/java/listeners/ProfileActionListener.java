/*
 * Runnable for a profile menu action; every kind, 7 or any other, opens the flashcard sets of the
 * profile's user. It builds the screen data from the profile's userId, attaches it to a new
 * fragment, then hands that fragment to the profile to show next.
 */
package listeners;

import app.profile.ProfileFragment;

import pl.obsalix.omnibus.container.profile.sets.ProfileMySetsFragment;

/**
 * Profile menu actions chosen by kind: 7 = "flashcards" (opens the user's flashcard sets).
 */
public final class ProfileActionListener implements Runnable {
    public final Object target;
    public final int kind;

    public ProfileActionListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 7:
            default: {
                ProfileFragment profileFragment = (ProfileFragment) target;
                ProfileMySetsFragment.ProfileMySetsFragmentData data =
                        ProfileMySetsFragment.createData(profileFragment.userId, ProfileMySetsFragment.MySetsType.FLASHCARDS);
                ProfileMySetsFragment fragment = new ProfileMySetsFragment();
                fragment.setFragmentData(data);
                profileFragment.showNextFragment(fragment);
                return;
            }
        }
    }
}
