package pl.obsalix.omnibus.container.notes.editor;

import c6.p_2;
import org.greenrobot.eventbus.EventBus;

/**
 * Mode 0 runs EditorNote's pause action; every other mode takes the default branch.
 */
public final class EditorActionRunnable implements io.reactivex.functions.Action {
    public final int mode;

    public EditorActionRunnable(int mode) {
        this.mode = mode;
    }

    @Override
    public final void run() {
        switch (mode) {
            case 0:
                EditorNote.runOnPauseLambda();
                return;
            default:
                int dummyId = NotesEditorFragment.dummyId;
                p_2.d(EventBus.getDefault());
                return;
        }
    }
}
