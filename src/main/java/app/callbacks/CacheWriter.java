/*
 * Passes each value an Rx stream emits to ResponseCache.put when kind is 0. Other kinds throw. The
 * owner must be a ResponseCache and the value a FetchResponse, or the casts fail.
 */
package app.callbacks;

import campaigndata.FetchResponse;
import io.reactivex.functions.Consumer;

/** Consumer group; kind 0 stores a campaign fetch answer in the response cache. */
public final class CacheWriter implements Consumer {
    public final Object owner;
    public final int kind;

    public CacheWriter(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public final void accept(Object value) throws Exception {
        switch (kind) {
            case 0:
                ((ResponseCache) owner).put((FetchResponse) value);
                return;
            default:
                throw new IllegalStateException("Unknown kind " + kind);
        }
    }
}
