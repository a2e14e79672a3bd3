package app.callbacks;

import pl.obsalix.omnibus.model.api.ApiResponse;

/**
 * Shrinker-made group of the app's capture-free functions; the case number picks the function.
 */
public final class NotesPreviewsUnwrapper implements io.reactivex.functions.Function<Object, Object> {
    public final int caseId;

    public NotesPreviewsUnwrapper(int caseId) {
        this.caseId = caseId;
    }

    @Override
    public final Object apply(Object value) {
        switch (caseId) {
            case 4:
                // The notes previews response to its list of previews.
                return ((ApiResponse) value).getData();
            default:
                throw new IllegalStateException("Unknown case " + caseId);
        }
    }
}
