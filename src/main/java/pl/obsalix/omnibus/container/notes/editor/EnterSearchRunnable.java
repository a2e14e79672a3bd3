/*
 * Top-menu action for attaching a topic to a note without one: it hides the undo snackbar if it is
 * showing, then switches NotesEditorFragment into search mode.
 */
package pl.obsalix.omnibus.container.notes.editor;

public final class EnterSearchRunnable implements Runnable {
        public final NotesEditorFragment fragment;

    public EnterSearchRunnable ( NotesEditorFragment fragment ) {
        this.fragment = fragment;
    }

    @Override
    public final void run ( ) {
        NotesEditorFragment fragment = this.fragment;
        if ( fragment.binding.undoSnackbar.isShown ( ) ) {
            fragment.binding.undoSnackbar.hide ( );
        }
        fragment.toggleSearchMode ( true );
    }
}
