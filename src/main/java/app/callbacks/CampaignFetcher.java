package app.callbacks;

import io.reactivex.Maybe;
import io.reactivex.functions.Function;

/**
 * Fetches campaigns for the installation (identity: its id and token). With data collection
 * disabled nothing is fetched. No campaign server is reached in this build: once the identity is
 * known the answer given is passed on and the fetch is counted.
 */
public final class CampaignFetcher implements Function {
    public final CampaignStreamManager manager;
    public final Maybe identity;

    public CampaignFetcher(CampaignStreamManager manager, Maybe identity) {
        this.manager = manager;
        this.identity = identity;
    }

    @Override
    public Object apply(Object response) {
        if (!manager.collectionSettings.isEnabled()) {
            com.google.android.play.core.assetpacks.v0_2.v("Automatic data collection is disabled, not attempting campaign fetch from service.");
            return Maybe.empty();
        }
        return identity.map(installation -> {
            manager.fetchTracker.record();
            return response;
        });
    }
}
