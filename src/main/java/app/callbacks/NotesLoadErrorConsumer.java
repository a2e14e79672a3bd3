package app.callbacks;

import android.view.View;

import pl.obsalix.omnibus.container.notes.list.NotesFragment;

/**
 * Shrinker-made group of the app's error consumers (owner, case number).
 */
public final class NotesLoadErrorConsumer implements io.reactivex.functions.Consumer<Throwable> {
    public final Object owner;
    public final int caseId;

    public NotesLoadErrorConsumer(Object owner, int caseId) {
        this.owner = owner;
        this.caseId = caseId;
    }

    @Override
    public final void accept(Throwable throwable) {
        switch (caseId) {
            case 9: {
                // The notes list failed to load: the error view replaces the list.
                NotesFragment fragment = (NotesFragment) owner;
                if (fragment.binding == null) {
                    return;
                }
                fragment.binding.contentLayout.setVisibility(View.INVISIBLE);
                fragment.binding.errorView.setVisibility(View.VISIBLE);
                fragment.binding.errorView.setThrowable(throwable);
                return;
            }
            default:
                throw new IllegalStateException("Unknown case " + caseId);
        }
    }
}
