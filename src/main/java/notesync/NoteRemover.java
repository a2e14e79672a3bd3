package notesync;

import pl.obsalix.omnibus.model.api.pojo.note.NotePreview;

/**
 * Removal of notes from the notes list.
 */
public final class NoteRemover {
    private NoteRemover() {
    }

    /**
     * Told about a note the user swiped away, while its deletion can still be undone.
     */
    public interface Listener {
        void onNoteDeleted(NotePreview notePreview);
    }
}
