package sync;

import io.reactivex.Completable;

import pl.obsalix.omnibus.model.api.OpracowaniaApiService;

/**
 * A DAO that refreshes its stored rows from the server for a class and user (after the user
 * or the class changes).
 */
public interface BadgeSyncable {
    Completable sync(OpracowaniaApiService service, long firstId, long secondId);
}
