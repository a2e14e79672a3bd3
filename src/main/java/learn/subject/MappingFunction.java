/*
 * Acts as one RxJava mapping function whose behaviour is picked by the variant given at
 * construction. It pulls the progress out of a diamond count, the preview out of a note wrapper,
 * the answer data out of an API response, page items out of a page, or whether a list has any
 * entries.
 */
package learn.subject;

import app.model.response.Page;

import app.olympiad.model.OlympiadAnswerResult;

import io.reactivex.functions.Function;

import pl.obsalix.omnibus.container.notes.list.NotePreviewItemWrapper;
import pl.obsalix.omnibus.model.api.ApiResponse;
import pl.obsalix.omnibus.model.dao.diamond.DiamondCount;

public final class MappingFunction implements Function {
    // Selects which mapping this instance performs.
    public final int variant;

    @Override
    public final Object apply(Object obj) {
        switch (this.variant) {
            case 0:
                return ((DiamondCount) obj).getProgress();
            case 1:
                return ((NotePreviewItemWrapper) obj).notePreview;
            case 2:
                return (OlympiadAnswerResult) ((ApiResponse) obj).getData();
            case 10:
                // Whether a loaded page's items hold any entry (the profile's "my flashcards" row).
                return !((java.util.List<?>) obj).isEmpty();
            // Any variant other than 0, 1, 2 or 10 lands here, for example 3 returns the page's
            // items; an input that is not a Page throws ClassCastException.
            default:
                return ((Page) obj).getItems();
        }
    }

    public MappingFunction(int i) {
        this.variant = i;
    }
}
