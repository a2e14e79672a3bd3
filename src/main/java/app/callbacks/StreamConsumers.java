package app.callbacks;

import campaigndata.FetchResponse;
import io.reactivex.functions.Consumer;

/**
 * Consumer group of the campaign stream. Kind 0: an answer read from storage is kept in the
 * response cache's memory. Kind 1: the answer becomes the manager's latest.
 */
public final class StreamConsumers implements Consumer {
    public final Object owner;
    public final int kind;

    public StreamConsumers(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void accept(Object value) {
        switch (kind) {
            case 0:
                ((ResponseCache) owner).cachedResponse = (FetchResponse) value;
                return;
            case 1:
                ((CampaignStreamManager) owner).latestResponse = (FetchResponse) value;
                return;
            default:
                throw new IllegalStateException("Unknown kind " + kind);
        }
    }
}
