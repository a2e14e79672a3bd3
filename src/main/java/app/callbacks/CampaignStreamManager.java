package app.callbacks;

import campaigndata.FetchResponse;

/**
 * The in-app message campaigns of this app: the data collection setting, the cache of the last
 * fetch answer, and how many fetches were made.
 */
public final class CampaignStreamManager {
    public final DataCollectionSettings collectionSettings;
    public final ResponseCache responseCache;
    public final FetchTracker fetchTracker;
    public final Clock clock;
    public FetchResponse latestResponse;
    public final CampaignSource campaignSource = new CampaignSource();
    public final InstallationIdProvider idProvider = new InstallationIdProvider();
    public final java.util.concurrent.Executor executor = java.util.concurrent.Executors.newSingleThreadExecutor();
    public final SchedulerProvider schedulerProvider = new SchedulerProvider();
    public final TestDeviceState testDeviceState = new TestDeviceState();

    public CampaignStreamManager(DataCollectionSettings collectionSettings, ResponseCache responseCache,
            FetchTracker fetchTracker, Clock clock) {
        this.collectionSettings = collectionSettings;
        this.responseCache = responseCache;
        this.fetchTracker = fetchTracker;
        this.clock = clock;
    }
}
