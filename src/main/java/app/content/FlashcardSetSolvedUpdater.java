/*
 * Runs when a response arrives and updates the stored favorite of a flashcard set with its solved
 * count. The favorite is looked up by content id and FLASHCARD_SET. Its preview gets
 * progress.countSolved(), and a new Favorite built from that preview is submitted under the same
 * key.
 */
package app.content;

import app.favorites.FavoriteDao;
import app.flashcards.FlashcardsSetSolution;
import io.reactivex.functions.Consumer;
import pl.obsalix.omnibus.model.api.ApiResponse;
import pl.obsalix.omnibus.model.api.pojo.ContentType;
import pl.obsalix.omnibus.model.api.pojo.flashcardsset.FlashcardsSetPreview;
import pl.obsalix.omnibus.model.dao.favorite.Favorite;

public final class FlashcardSetSolvedUpdater implements Consumer {
    public final AppRepository repository;
    public final FlashcardsSetSolution progress;
    public final long contentId;

    @Override
    public final void accept(Object t) {
        ApiResponse response = (ApiResponse) t;
        Favorite favorite = repository.favoriteDao.findOne(
                new FavoriteDao.QueryData(contentId, ContentType.FLASHCARD_SET)
        );
        // A set with no stored favorite is skipped, so this update never creates a favorite.
        if (favorite != null) {
            // Favorites of type FLASHCARD_SET are expected to hold a FlashcardsSetPreview; any
            // other content throws ClassCastException.
            FlashcardsSetPreview preview = (FlashcardsSetPreview) favorite.getContent();
            preview.setSolvedItems(progress.countSolved());
            repository.favoriteDao.submitTask(
                    new FavoriteDao.QueryData(contentId, ContentType.FLASHCARD_SET),
                    new Favorite(preview)
            );
        }
    }

    public FlashcardSetSolvedUpdater(AppRepository repository, long contentId, FlashcardsSetSolution progress) {
        this.repository = repository;
        this.contentId = contentId;
        this.progress = progress;
    }
}
