/*
 * Runs when an elaboration is loaded. If the content id is already stored as a favorite of type
 * ELABORATION, it builds an elaboration preview from the response data and passes it to
 * addFavorite.
 */
package app.content;

import app.model.elaboration.Elaboration;
import app.network.DataObject;
import io.reactivex.functions.Consumer;
import pl.obsalix.omnibus.model.api.ApiResponse;
import pl.obsalix.omnibus.model.api.pojo.ContentType;

public final class ElaborationLoader implements Consumer {
    public final AppRepository repository;
    public final long contentId;

    @Override
    public final void accept(Object t) {
        DataObject response = (ApiResponse) t;
        // Content that is not a favorite gets no preview, so nothing is sent for it.
        if (repository.isFavorite(contentId, ContentType.ELABORATION)) {
            repository.addFavorite(((Elaboration) response.getData()).toElaborationPreview());
        }
    }

    public ElaborationLoader(AppRepository repository, long contentId) {
        this.repository = repository;
        this.contentId = contentId;
    }
}
