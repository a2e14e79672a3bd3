package app.callbacks;

import java.util.concurrent.Callable;

import campaigndata.FetchResponse;

/**
 * The fetch answer the response cache keeps in memory; null (an empty Maybe) when it has none.
 */
public final class CachedCampaignsCallable implements Callable<FetchResponse> {
    public final ResponseCache store;

    public CachedCampaignsCallable(ResponseCache store) {
        this.store = store;
    }

    @Override
    public FetchResponse call() {
        return store.cachedResponse;
    }
}
