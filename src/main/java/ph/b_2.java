package ph;

import io.reactivex.functions.Function;

import pl.obsalix.omnibus.container.notes.list.NotePreviewItemWrapper;
import pl.obsalix.omnibus.model.api.pojo.note.NotePreview;

/**
 * Shrinker-made group of the app's capture-free mappers; the case number picks the function.
 */
public final class b_2 implements Function<Object, Object> {
    public final int caseId;

    public b_2(int caseId) {
        this.caseId = caseId;
    }

    @Override
    public final Object apply(Object value) {
        switch (caseId) {
            case 4:
                // A note to its list row.
                return new NotePreviewItemWrapper((NotePreview) value);
            default:
                throw new IllegalStateException("Unknown case " + caseId);
        }
    }
}
