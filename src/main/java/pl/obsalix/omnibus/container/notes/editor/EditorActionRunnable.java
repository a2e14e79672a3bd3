/*
 * RxJava Action whose behaviour is fixed by the mode given at construction. Mode 0 calls
 * EditorNote.runOnPauseLambda. Any other mode posts through EventBusPoster on the default
 * EventBus, and NotesEditorFragment.isTopLevel uses mode 1 as the completion action after a note
 * sync.
 */
package pl.obsalix.omnibus.container.notes.editor;

import events.EventBusPoster;
import org.greenrobot.eventbus.EventBus;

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
                EventBusPoster.post(EventBus.getDefault());
                return;
        }
    }
}
