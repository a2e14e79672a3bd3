package app.callbacks;

import campaigndata.CampaignRecordList;
import campaigndata.FetchResponse;
import checks.ValidityCheck;

/**
 * Fetches campaigns when automatic data collection is enabled; otherwise emits
 * a fallback response.
 */
public final class CampaignFetchFunction implements id.n_2 {

    public final CampaignStreamManager instance;
    public final ed.l_2 config;

    public CampaignFetchFunction(CampaignStreamManager instance, pd.o_2 config) {
        this.instance = instance;
        this.config = config;
    }

    /**
     * With data collection disabled, no fetch is attempted. The result is a built response whose
     * expiration is set to 1.
     */
    @Override
    public final Object apply(Object value) {
        CampaignStreamManager manager = instance;
        ed.l_2 cached = this.config;
        CampaignRecordList records = (CampaignRecordList) value;
        ed.l_2 result;
        if (!manager.collectionSettings.isEnabled()) {
            com.google.android.play.core.assetpacks.v0_2.v("Automatic data collection is disabled, not attempting campaign fetch from service.");
            com.google.protobuf.n_2.a_2 builder = FetchResponse.newBuilder();
            builder.l();
            FetchResponse.setExpirationMillis((FetchResponse) builder.b, 1L);
            result = ed.l_2.e((FetchResponse) builder.j());
        } else {
            // Stages run in this order: validity check on the cached value, fetch, fallback
            // response, logging, consumer, cache write, fetch recording, then error logging. Each
            // later stage sees what the earlier ones passed on.
            ValidityCheck check = new ValidityCheck(3);
            pd.e_2 filtered = new pd.e_2<>(cached, check);
            FetchRequestFunction request = new FetchRequestFunction(0, manager, records);
            pd.n_2 fetched = new pd.n_2<>(filtered, request);
            com.google.protobuf.n_2.a_2 builder = FetchResponse.newBuilder();
            builder.l();
            FetchResponse.setExpirationMillis((FetchResponse) builder.b, 1L);
            // The fallback is built exactly like the disabled-case response.
            pd.m_2 fallback = ed.l_2.e((FetchResponse) builder.j());
            pd.s_2 withFallback = new pd.s_2<>(fetched, fallback);
            ResponseLogger logger = new ResponseLogger(1);
            kd.a_2.o_2 emptyAction;
            pd.q_2 logged = new pd.q_2<>(withFallback, logger, emptyAction = kd.a_2.d);
            ResponseConsumer consumer = new ResponseConsumer(manager, 1);
            pd.q_2 consumed = new pd.q_2<>(logged, consumer, emptyAction);
            ResponseCache responseCache = manager.responseCache;
            CacheWriter cacheWriter = new CacheWriter(responseCache, 0);
            pd.q_2 cachedResult = new pd.q_2<>(consumed, cacheWriter, emptyAction);
            FetchTracker fetchTracker = manager.fetchTracker;
            FetchRecorder recorder = new FetchRecorder(fetchTracker, 0);
            pd.q_2 recorded = new pd.q_2<>(cachedResult, recorder, emptyAction);
            ErrorLogger errorLogger = new ErrorLogger(0);
            result = new pd.q_2<>(recorded, emptyAction, errorLogger).f(pd.d_2.a);
        }
        return result;
    }
}
