package app.callbacks;

import java.util.concurrent.TimeUnit;

import campaigndata.FetchResponse;
import io.reactivex.functions.Function;

/**
 * Function group; kind 0 asks for the campaigns of an installation (the records tell which were
 * shown already). No campaign server is reached in this build: the answer holds no campaigns and
 * is valid for a day.
 */
public final class FetchRequestFunction implements Function {
    public final int kind;
    public final Object owner;
    public final Object records;

    public FetchRequestFunction(int kind, Object owner, Object records) {
        this.kind = kind;
        this.owner = owner;
        this.records = records;
    }

    @Override
    public final Object apply(Object installation) {
        switch (kind) {
            case 0: {
                CampaignStreamManager manager = (CampaignStreamManager) owner;
                FetchResponse.Builder builder = FetchResponse.newBuilder();
                builder.l();
                FetchResponse.setExpirationMillis(builder.b, manager.clock.now() + TimeUnit.DAYS.toMillis(1L));
                return builder.build();
            }
            default:
                throw new IllegalStateException("Unknown kind " + kind);
        }
    }
}
