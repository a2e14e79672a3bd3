package app.callbacks;

import pl.obsalix.omnibus.container.notes.list.NotesListAdapter;

/**
 * Shrinker-made group of the app's consumers (owner, case number).
 */
public final class EmptiedNoteRemover implements io.reactivex.functions.Consumer<Object> {
    public final Object owner;
    public final int caseId;

    public EmptiedNoteRemover(Object owner, int caseId) {
        this.owner = owner;
        this.caseId = caseId;
    }

    @Override
    public final void accept(Object value) {
        switch (caseId) {
            case 4: {
                // The note the editor emptied is removed from the list as if swiped away, so
                // its deletion can still be undone.
                NotesListAdapter adapter = (NotesListAdapter) owner;
                int position = adapter.items.indexOf(value);
                if (position >= 0) {
                    adapter.onItemSwiped(position);
                }
                return;
            }
            default:
                throw new IllegalStateException("Unknown case " + caseId);
        }
    }
}
