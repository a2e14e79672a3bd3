/*
 * Stores each campaign fetch answer in the manager's latestResponse field, replacing the previous
 * one, as StreamConsumers kind 1 also does.
 */
package app.callbacks;

import campaigndata.FetchResponse;
import io.reactivex.functions.Consumer;

/** Consumer group; kind 1 keeps a campaign fetch answer as the manager's latest. */
public final class ResponseConsumer implements Consumer {
    public final Object owner;
    public final int kind;

    public ResponseConsumer(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public final void accept(Object value) {
        switch (kind) {
            // A value that is not a FetchResponse, or an owner that is not a
            // CampaignStreamManager, throws ClassCastException.
            case 1:
                ((CampaignStreamManager) owner).latestResponse = (FetchResponse) value;
                return;
            default:
                throw new IllegalStateException("Unknown kind " + kind);
        }
    }
}
