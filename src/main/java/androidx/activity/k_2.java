package androidx.activity;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import app.content.SyncTask;

import brataren.SessionManager;

import pl.obsalix.omnibus.container.common.avatar.AvatarUploadFragment;
import pl.obsalix.omnibus.container.learn.quiz.LearnQuizStartFragment;
import pl.obsalix.omnibus.container.notes.editor.NotesEditorFragment;

import timber.log.Timber;

/**
 * Shrinker-made group of the app's runnables; the case number picks the action for the owner it
 * was built with.
 */
public final class k_2 implements Runnable {
    public final Object owner;
    public final int caseId;

    public k_2(Object owner, int caseId) {
        this.owner = owner;
        this.caseId = caseId;
    }

    @Override
    public final void run() {
        switch (caseId) {
            case 3:
                // The avatar menu has closed: the screen shows the current avatar state again.
                ((AvatarUploadFragment) owner).refreshUi();
                break;
            case 5:
                LearnQuizStartFragment.openContent((LearnQuizStartFragment) owner);
                break;
            case 6: {
                // The search input has focus: the keyboard comes up for it.
                View input = ((NotesEditorFragment) owner).binding.searchInput;
                InputMethodManager imm = (InputMethodManager) input.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                if (imm != null) {
                    imm.showSoftInput(input, InputMethodManager.SHOW_IMPLICIT);
                }
                break;
            }
            case 8:
                // Handed out with a failed installation: tries the installation again.
                ((SyncTask) owner).startInstallation();
                break;
            case 9:
                // Last step of SessionManager.syncUserData.
                Timber.d("user data reset, user id %d", ((SessionManager) owner).getMyUserId());
                break;
            default:
                throw new IllegalStateException("Unknown case " + caseId);
        }
    }
}
