package pl.obsalix.omnibus.container.learn.handbook;

import pl.obsalix.omnibus.container.notes.list.NotesFragment;

/**
 * Shrinker-made group of the app's actions (owner, case number).
 */
public final class a_2 implements io.reactivex.functions.Action {
    public final Object owner;
    public final int caseId;

    public a_2(Object owner, int caseId) {
        this.owner = owner;
        this.caseId = caseId;
    }

    @Override
    public final void run() {
        switch (caseId) {
            case 1:
                // The requested deletion was handed to the list: forget the request.
                NotesFragment.onDeleteCanceled((NotesFragment) owner);
                return;
            default:
                throw new IllegalStateException("Unknown case " + caseId);
        }
    }
}
