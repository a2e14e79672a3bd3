package app.callbacks;

import campaigndata.FetchResponse;
import io.reactivex.functions.Consumer;

/**
 * Consumer group. Kind 0: a fetch answer from the service is written to the manager's
 * response cache (storage and memory).
 */
public final class CacheUpdaters implements Consumer {
    public final Object owner;
    public final int kind;

    public CacheUpdaters(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void accept(Object value) throws Exception {
        switch (kind) {
            case 0:
                ((CampaignStreamManager) owner).responseCache.put((FetchResponse) value);
                return;
            default:
                throw new IllegalStateException("Unknown kind " + kind);
        }
    }
}
