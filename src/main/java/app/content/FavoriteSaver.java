/*
 * Acts as two RxJava steps bound to one content id. apply starts a BadgeSyncable's sync against
 * the API service on the io scheduler. accept takes an ApiResponse holding flashcard set data and
 * refreshes the stored favorite preview.
 */
package app.content;

import app.network.DataObject;

import app.flashcards.BasicFlashcardsSetData;

import pl.obsalix.omnibus.model.api.ApiResponse;
import pl.obsalix.omnibus.model.api.pojo.ContentType;

import brataren.SessionManager;

import sync.BadgeSyncable;

public final class FavoriteSaver implements io.reactivex.functions.Function, io.reactivex.functions.Consumer {

    public final AppRepository owner;
    public final long contentId;

    public FavoriteSaver(AppRepository owner, long contentId) {
        this.owner = owner;
        this.contentId = contentId;
    }

    /**
     * Runs the SyncItem with contentId (the class id) and the current user id.
     */
    @Override
    public Object apply(Object response) {
        AppRepository install = owner;
        long contentId = this.contentId;
        return ((BadgeSyncable) response).sync(install.api.apiService, contentId, SessionManager.instance.getMyUserId())
                .subscribeOn(io.reactivex.schedulers.Schedulers.io());
    }

    @Override
    public void accept(Object res) {
        AppRepository install = owner;
        long contentId = this.contentId;
        DataObject response = (ApiResponse) res;
        // Only an existing flashcard-set favorite for contentId is updated; if none is stored, the
        // response is dropped and nothing new is saved.
        if (install.isFavorite(contentId, ContentType.FLASHCARD_SET))
            install.updateFavorite(((BasicFlashcardsSetData) response.getData()).toPreview());
    }
}
