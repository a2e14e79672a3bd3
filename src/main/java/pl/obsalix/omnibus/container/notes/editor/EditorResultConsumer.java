/*
 * RxJava Consumer whose mode decides how the target and the received object are cast. Mode 0
 * treats them as an EditorNote and a Note and passes both to EditorNote.runSyncWithRemoteLambda.
 * Any other mode treats them as the NotesEditorFragment and a Throwable, and shows a full-screen
 * error fragment as the next nested fragment.
 */
package pl.obsalix.omnibus.container.notes.editor;

import app.ui.handlers.NestedFragment;

import app.note.Note;

import pl.obsalix.omnibus.container.error.FullscreenErrorFragment;

public final class EditorResultConsumer implements io.reactivex.functions.Consumer {
        public final int mode;
    public final Object target;

    public EditorResultConsumer ( Object target , int mode ) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final void accept ( Object object ) {
        switch ( this.mode ) {
            case 0:
                EditorNote.runSyncWithRemoteLambda ( ( EditorNote ) this.target, ( Note ) object );
                return;

            // NotesEditorFragment.onBusData uses this branch as the error callback when the note's
            // init fails.
            default:
                NestedFragment fragment = ( NotesEditorFragment ) this.target;
                Throwable exception = ( Throwable ) object;
                int dummyId = NotesEditorFragment.dummyId;
                fragment.showNextFragment ( FullscreenErrorFragment.newInstance ( exception ) );
                return;
        }
    }
}
