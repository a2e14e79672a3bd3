package data;

import app.content.AppRepository;
import app.favorites.FavoriteDao;
import app.flashcards.FlashcardsSetSolution;

import pl.obsalix.omnibus.model.api.pojo.ContentType;
import pl.obsalix.omnibus.model.api.pojo.flashcardsset.FlashcardsSetPreview;
import pl.obsalix.omnibus.model.dao.favorite.Favorite;

/**
 * Runs when a sent flashcard solution is accepted: a saved favourite of the set gets the number of
 * cards learned in this solution. No favourite is created.
 */
public final class SolutionSaveAction implements io.reactivex.functions.Consumer<Object> {
    public final AppRepository repository;
    public final long flashcardsSetId;
    public final FlashcardsSetSolution solution;

    public SolutionSaveAction(AppRepository repository, long flashcardsSetId, FlashcardsSetSolution solution) {
        this.repository = repository;
        this.flashcardsSetId = flashcardsSetId;
        this.solution = solution;
    }

    @Override
    public final void accept(Object response) {
        FavoriteDao.QueryData query = new FavoriteDao.QueryData(flashcardsSetId, ContentType.FLASHCARD_SET);
        Favorite favorite = repository.favoriteDao.findOne(query);
        if (favorite != null) {
            FlashcardsSetPreview preview = (FlashcardsSetPreview) favorite.getContent();
            preview.solvedItems = solution.countSolved();
            repository.favoriteDao.submitTask(query, new Favorite(preview));
        }
    }
}
