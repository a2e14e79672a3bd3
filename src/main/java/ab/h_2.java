package ab;

import io.reactivex.functions.Consumer;

import java.util.List;

import pl.obsalix.omnibus.model.api.pojo.note.NotePreview;
import pl.obsalix.omnibus.container.notes.list.NotesFragment;

/**
 * Shrinker-made group of the app's success callbacks; the case number picks the action for the
 * owner it was built with.
 */
public final class h_2 implements Consumer<Object> {
    public final Object owner;
    public final int caseId;

    public h_2(Object owner, int caseId) {
        this.owner = owner;
        this.caseId = caseId;
    }

    @Override
    public final void accept(Object value) {
        switch (caseId) {
            case 10:
                // The loaded notes go into the list.
                NotesFragment.handleNotesList((NotesFragment) owner, (List<NotePreview>) value);
                break;
            default:
                throw new IllegalStateException("Unknown case " + caseId);
        }
    }
}
