package app.callbacks;

import campaigndata.FetchResponse;

/**
 * The campaign cache as the campaign stream reads it: the last fetch answer kept in memory and
 * the storage it is read from when memory holds none. Both are those of the response cache.
 */
public final class CampaignStore {
    public final ResponseCache cache;
    public final LocalStateSource storage;

    public CampaignStore(ResponseCache cache) {
        this.cache = cache;
        this.storage = cache.storage;
    }

    /** The answer kept in memory, or null. */
    public FetchResponse getCached() {
        return cache.cachedResponse;
    }

    public void setCached(FetchResponse response) {
        cache.cachedResponse = response;
    }
}
