/*
 * Runs one of two actions picked by the case number fixed at construction, casting the stored
 * owner to the type that case expects. Case 4 detaches the topic in a notes editor, and case 6
 * builds a badges screen and shows it from a profile screen.
 */
package androidx.activity;

import app.profile.ProfileFragment;

import brataren.SessionManager;

import pl.obsalix.omnibus.container.notes.editor.NotesEditorFragment;
import pl.obsalix.omnibus.container.profile.collectibles.ProfileMyBadgesFragment;

/**
 * Shrinker-made group of the app's menu actions; the case number picks the action for the owner
 * it was built with.
 */
public final class b_2 implements Runnable {
    public final Object owner;
    public final int caseId;

    public b_2(Object owner, int caseId) {
        this.owner = owner;
        this.caseId = caseId;
    }

    @Override
    public final void run() {
        switch (caseId) {
            case 4:
                NotesEditorFragment.detachTopic((NotesEditorFragment) owner);
                break;
            case 6: {
                // The user's own badges.
                ProfileFragment fragment = (ProfileFragment) owner;
                ProfileMyBadgesFragment badges = new ProfileMyBadgesFragment();
                // The arguments pair the profile's user id with the username read from the session
                // singleton when run executes.
                badges.setFragmentData(ProfileMyBadgesFragment.createArguments(fragment.userId,
                        SessionManager.instance.getMyUsername()));
                fragment.showNextFragment(badges);
                break;
            }
            default:
                // Any other case, such as 5, throws IllegalStateException naming the number.
                throw new IllegalStateException("Unknown case " + caseId);
        }
    }
}
