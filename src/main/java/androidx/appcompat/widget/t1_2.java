package androidx.appcompat.widget;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import app.profile.ProfileDetailsFragment;

import pl.obsalix.omnibus.container.learn.LearnFragment;
import pl.obsalix.omnibus.container.learn.quiz.LearnQuizStartFragment;
import pl.obsalix.omnibus.container.notes.editor.NotesEditorFragment;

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
            case 3:
                // The subjects were rebuilt: the footer is laid out again for them.
                ((LearnFragment) owner).binding.footerFrame.requestLayout();
                break;
            case 4:
                // The last score: the last training result with its quiz.
                LearnQuizStartFragment.loadQuizStart((LearnQuizStartFragment) owner);
                break;
            case 5: {
                // A new note starts with the keyboard up.
                View input = ((NotesEditorFragment) owner).binding.searchInput;
                InputMethodManager imm = (InputMethodManager) input.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                if (imm != null) {
                    imm.showSoftInput(input, InputMethodManager.SHOW_IMPLICIT);
                }
                break;
            }
            case 6:
                ((ProfileDetailsFragment) owner).removeFriend();
                break;
            default:
                throw new IllegalStateException("Unknown case " + caseId);
        }
    }
}
