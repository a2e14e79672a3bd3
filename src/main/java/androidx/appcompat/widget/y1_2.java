package androidx.appcompat.widget;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import app.profile.ProfileFragment;

import brataren.SessionManager;

import pl.obsalix.omnibus.container.learn.subject.SubjectsAnimatedView;
import pl.obsalix.omnibus.container.notes.editor.NotesEditorFragment;
import pl.obsalix.omnibus.container.profile.collectibles.ProfileMyTrophiesFragment;
import pl.obsalix.omnibus.search.NotesSearchView;

/**
 * Shrinker-made group of the app's runnables; the case number picks the action for the owner it
 * was built with.
 */
public final class y1_2 implements Runnable {
    public final Object owner;
    public final int caseId;

    public y1_2(Object owner, int caseId) {
        this.owner = owner;
        this.caseId = caseId;
    }

    private static void showKeyboard(View view) {
        InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
        }
    }

    @Override
    public final void run() {
        switch (caseId) {
            case 5:
                // Posted on the bus when the consent screen finishes; nothing subscribes to it and
                // there is nothing left to do here.
                break;
            case 7: {
                // The subject icons are laid out: they fade in.
                SubjectsAnimatedView view = (SubjectsAnimatedView) owner;
                for (View icon : view.animations) {
                    icon.animate().alpha(1f);
                }
                break;
            }
            case 8:
                // Delete: the notes list takes over with this note marked for deletion.
                NotesEditorFragment.openNotesList((NotesEditorFragment) owner);
                break;
            case 10: {
                ProfileFragment fragment = (ProfileFragment) owner;
                fragment.showNextFragment(ProfileMyTrophiesFragment.newInstance(fragment.userId,
                        SessionManager.instance.getMyUsername()));
                break;
            }
            case 13:
                showKeyboard(((NotesSearchView) owner).binding.searchView);
                break;
            case 14:
                showKeyboard((View) owner);
                break;
            default:
                throw new IllegalStateException("Unknown case " + caseId);
        }
    }
}
