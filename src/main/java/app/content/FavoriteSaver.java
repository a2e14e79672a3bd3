package app.content;

import common.Envelope;

import flashcards.FlashcardSetDetails;

import pl.obsalix.omnibus.model.api.ApiResponse;
import pl.obsalix.omnibus.model.api.pojo.ContentType;

import session.UserSession;

import sync.SyncItem;

public final class FavoriteSaver implements io.reactivex.functions.Function, io.reactivex.functions.Consumer {

    public final DataRepository owner;
    public final long contentId;

    public FavoriteSaver(DataRepository owner, long contentId) {
        this.owner = owner;
        this.contentId = contentId;
    }

    /**
     * Runs the SyncItem with contentId and the current profile id, not the user id.
     */
    @Override
    public Object apply(Object response) {
        DataRepository install = owner;
        long contentId = this.contentId;
        return ((SyncItem) response).execute(install.apiClient.service, contentId, UserSession.INSTANCE.getProfileId())
                .j(io.reactivex.schedulers.Schedulers.io());
    }

    /**
     * Updates only a flashcard set that is already a favorite. Response data must be
     * FlashcardSetDetails.
     */
    @Override
    public void accept(Object res) {
        DataRepository install = owner;
        long contentId = this.contentId;
        Envelope response = (ApiResponse) res;
        if (install.isFavorite(contentId, ContentType.FLASHCARD_SET))
            install.updateFavorite(((FlashcardSetDetails) response.getData()).getPreview());
    }
}
