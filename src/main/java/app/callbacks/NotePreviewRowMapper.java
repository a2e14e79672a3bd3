package app.callbacks;

import pl.obsalix.omnibus.container.notes.list.NotePreviewItemWrapper;
import pl.obsalix.omnibus.model.api.pojo.note.NotePreview;

/**
 * Shrinker-made group of the app's capture-free functions; the case number picks the function.
 */
public final class NotePreviewRowMapper implements io.reactivex.functions.Function<Object, Object> {
    public final int caseId;

    public NotePreviewRowMapper(int caseId) {
        this.caseId = caseId;
    }

    @Override
    public final Object apply(Object value) {
        switch (caseId) {
            case 1:
                // A note to the (unselected) list row that shows it.
                return new NotePreviewItemWrapper((NotePreview) value);
            default:
                throw new IllegalStateException("Unknown case " + caseId);
        }
    }
}
