package base;

import android.view.View;

import org.greenrobot.eventbus.EventBus;

import noteevents.UndoNotesDeletionEvent;

/**
 * Shrinker-made group of the app's click listeners (owner, case number).
 */
public final class i_2 implements View.OnClickListener {
    public final Object owner;
    public final int caseId;

    public i_2(Object owner, int caseId) {
        this.owner = owner;
        this.caseId = caseId;
    }

    @Override
    public final void onClick(View view) {
        switch (caseId) {
            case 6:
                // Undo on the notes snackbar restores the deleted notes.
                EventBus.getDefault().post(new UndoNotesDeletionEvent());
                return;
            default:
                throw new IllegalStateException("Unknown case " + caseId);
        }
    }
}
