package da;

import io.reactivex.functions.Predicate;

import pl.obsalix.omnibus.model.api.pojo.flashcardsset.FlashcardsSetPreview;

/**
 * Shrinker-made group of the app's capture-free filters; the case number picks the test.
 */
public final class ItemPredicate implements Predicate<Object> {
    public final int caseId;

    public ItemPredicate(int caseId) {
        this.caseId = caseId;
    }

    @Override
    public final boolean test(Object item) {
        switch (caseId) {
            case 5:
                // Flashcard sets without cards are left out of the list.
                return ((FlashcardsSetPreview) item).maxItems > 0;
            default:
                throw new IllegalStateException("Unknown case " + caseId);
        }
    }
}
