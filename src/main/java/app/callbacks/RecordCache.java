package app.callbacks;

import io.reactivex.Maybe;

/**
 * The impressions of in-app message campaigns already shown, kept as a record list in a proto
 * file, with the last list written held in memory.
 */
public final class RecordCache {
    public final LocalStateSource storage;
    /** Empty until a list is written; emptied again after a failure. */
    public Maybe cachedRecords = Maybe.empty();

    public RecordCache(LocalStateSource storage) {
        this.storage = storage;
    }
}
