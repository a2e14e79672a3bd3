package sync;

import io.reactivex.Completable;

/**
 * A DAO that refreshes its stored rows from the server for a class and user (after the user
 * or the class changes).
 */
public interface BadgeSyncable<S> {
    Completable sync(S service, long firstId, long secondId);
}
