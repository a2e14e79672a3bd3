/*
 * An RxJava consumer that, when the basic data of a flashcard set arrives, copies its solved-item
 * count into the favourite stored under that set id. A flashcard-set query finds the favourite,
 * and the same query submits a replacement built from the updated preview.
 */
package repository;

import app.content.AppRepository;
import app.favorites.FavoriteDao;
import app.flashcards.BasicFlashcardsSetData;

import pl.obsalix.omnibus.model.api.ApiResponse;
import pl.obsalix.omnibus.model.api.pojo.ContentType;
import pl.obsalix.omnibus.model.api.pojo.flashcardsset.FlashcardsSetPreview;
import pl.obsalix.omnibus.model.dao.favorite.Favorite;

/**
 * Runs when the basic data of a flashcard set arrives: a saved favourite of the set gets the
 * current count of solved cards. No favourite is created.
 */
public final class BasicFlashcardsSetHandler implements io.reactivex.functions.Consumer<Object> {
    public final AppRepository repository;
    public final long flashcardsSetId;

    public BasicFlashcardsSetHandler(AppRepository repository, long flashcardsSetId) {
        this.repository = repository;
        this.flashcardsSetId = flashcardsSetId;
    }

    @Override
    public final void accept(Object response) {
        BasicFlashcardsSetData setData = (BasicFlashcardsSetData) ((ApiResponse) response).getData();
        FavoriteDao.QueryData query = new FavoriteDao.QueryData(flashcardsSetId, ContentType.FLASHCARD_SET);
        // The lookup runs even when the response has no data; only when both data and favourite
        // are present is anything written.
        Favorite favorite = repository.favoriteDao.findOne(query);
        if (setData != null && favorite != null) {
            FlashcardsSetPreview preview = (FlashcardsSetPreview) favorite.getContent();
            preview.solvedItems = setData.getSolvedItems();
            repository.favoriteDao.submitTask(query, new Favorite(preview));
        }
    }
}
