package di;

import io.reactivex.functions.Function;

import pl.obsalix.omnibus.container.notes.list.NotePreviewItemWrapper;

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
            case 1:
                // A list row to the note it shows.
                return ((NotePreviewItemWrapper) value).notePreview;
            default:
                throw new IllegalStateException("Unknown case " + caseId);
        }
    }
}
