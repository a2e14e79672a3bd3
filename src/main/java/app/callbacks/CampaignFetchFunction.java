/*
 * Turns a list of campaign records into a Maybe of a fetch response for an RxJava chain. When the
 * manager's collection settings are disabled, it logs and returns a fixed response, built with
 * expiration 1, and makes no service call. Otherwise it filters the stored Maybe with
 * ValidityCheck(3) and maps it through FetchRequestFunction with the manager and the records. An
 * empty result falls back to the same fixed response. Each emitted response then passes in order
 * through a logger, the manager's consumer, the response cache writer and the fetch tracker, and
 * errors are logged and turned into an empty Maybe.
 */
package app.callbacks;

import campaigndata.CampaignRecordList;
import campaigndata.FetchResponse;
import checks.ValidityCheck;

/**
 * Fetches campaigns when automatic data collection is enabled; otherwise emits
 * a fallback response.
 */
public final class CampaignFetchFunction implements io.reactivex.functions.Function {

    /**
     * Supplies the collection settings, the response cache and the fetch tracker that apply reads.
     */
    public final CampaignStreamManager instance;
    public final io.reactivex.Maybe config;

    public CampaignFetchFunction(CampaignStreamManager instance, io.reactivex.Maybe config) {
        this.instance = instance;
        this.config = config;
    }

    @Override
    public final Object apply(Object value) {
        CampaignStreamManager manager = instance;
        io.reactivex.Maybe cached = this.config;
        CampaignRecordList records = (CampaignRecordList) value;
        io.reactivex.Maybe result;
        // Checked on every apply call, so a settings change affects the next batch of records
        // without rebuilding this function.
        if (!manager.collectionSettings.isEnabled()) {
            com.google.android.play.core.assetpacks.v0_2.v("Automatic data collection is disabled, not attempting campaign fetch from service.");
            FetchResponse.Builder builder = FetchResponse.newBuilder();
            builder.l();
            FetchResponse.setExpirationMillis((FetchResponse) builder.b, 1L);
            result = io.reactivex.Maybe.just((FetchResponse) builder.build());
        } else {
            ValidityCheck check = new ValidityCheck(3);
            io.reactivex.Maybe filtered = cached.filter(check);
            FetchRequestFunction request = new FetchRequestFunction(0, manager, records);
            io.reactivex.Maybe fetched = filtered.map(request);
            FetchResponse.Builder builder = FetchResponse.newBuilder();
            builder.l();
            FetchResponse.setExpirationMillis((FetchResponse) builder.b, 1L);
            io.reactivex.Maybe fallback = io.reactivex.Maybe.just((FetchResponse) builder.build());
            // If the filter drops the stored value, the request never runs and the fixed response
            // is emitted instead, so the side effects below still receive a response.
            io.reactivex.Maybe withFallback = fetched.switchIfEmpty(fallback);
            ResponseLogger logger = new ResponseLogger(1);
            io.reactivex.functions.Consumer emptyAction;
            io.reactivex.Maybe logged = withFallback.doOnSuccess(logger);
            ResponseConsumer consumer = new ResponseConsumer(manager, 1);
            io.reactivex.Maybe consumed = logged.doOnSuccess(consumer);
            ResponseCache responseCache = manager.responseCache;
            CacheWriter cacheWriter = new CacheWriter(responseCache, 0);
            io.reactivex.Maybe cachedResult = consumed.doOnSuccess(cacheWriter);
            FetchTracker fetchTracker = manager.fetchTracker;
            FetchRecorder recorder = new FetchRecorder(fetchTracker, 0);
            io.reactivex.Maybe recorded = cachedResult.doOnSuccess(recorder);
            ErrorLogger errorLogger = new ErrorLogger(0);
            // Errors are logged and then swallowed: the result completes empty instead of failing
            // the outer chain.
            result = recorded.doOnError(errorLogger).onErrorResumeNext(io.reactivex.Maybe.empty());
        }
        return result;
    }
}
