package app.callbacks;

import java.util.concurrent.Callable;

import campaigndata.FetchResponse;

/**
 * The fetch answer the campaign store keeps in memory; null (an empty Maybe) when it has none.
 */
public final class CachedCampaignsCallable implements Callable<FetchResponse> {
    public final CampaignStore store;

    public CachedCampaignsCallable(CampaignStore store) {
        this.store = store;
    }

    @Override
    public FetchResponse call() {
        return store.getCached();
    }
}
