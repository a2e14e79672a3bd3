package androidx.appcompat.widget;

import app.profile.ProfileDetailsFragment;

import com.google.android.material.snackbar.Snackbar;

import pl.obsalix.omnibus.R;
import pl.obsalix.omnibus.container.learn.LearnFragment;
import pl.obsalix.omnibus.container.learn.quiz.LearnQuizStartFragment;

/**
 * Shrinker-made group of the app's runnables; the case number picks the action for the owner it
 * was built with.
 */
public final class t1_2 implements Runnable {
    public final Object owner;
    public final int caseId;

    public t1_2(Object owner, int caseId) {
        this.owner = owner;
        this.caseId = caseId;
    }

    @Override
    public final void run() {
        switch (caseId) {
            case 3: {
                // The subjects were rebuilt: the footer is laid out again for them, unless the
                // screen's view has gone meanwhile (a screen opened over Learn at once).
                final LearnFragment fragment = (LearnFragment) owner;
                if (fragment.binding != null) {
                    fragment.binding.footerFrame.requestLayout();
                }
                break;
            }
            case 4:
                // The last score: the last training result with its quiz.
                LearnQuizStartFragment.loadQuizStart((LearnQuizStartFragment) owner);
                break;
            case 5: {
                // A new note starts with the keyboard up.
                new androidx.activity.k_2(owner, 6).run();
                break;
            }
            case 6: {
                // Remove friend: the removal waits under an undo snackbar; the next tap elsewhere or
                // back carries it out (removeFriend), undo drops it.
                final ProfileDetailsFragment fragment = (ProfileDetailsFragment) owner;
                fragment.snackbar = Snackbar.make(fragment.binding.overlay, R.string.profile_friend_removed, Snackbar.LENGTH_INDEFINITE)
                        .setAction(R.string.button_undo, v -> fragment.setFriendActionsEnabled(false));
                fragment.snackbar.show();
                fragment.setFriendActionsEnabled(true);
                break;
            }
            default:
                throw new IllegalStateException("Unknown case " + caseId);
        }
    }
}
