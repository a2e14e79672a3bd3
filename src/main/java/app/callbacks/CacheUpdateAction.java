package app.callbacks;

import campaigndata.CampaignRecordList;
import io.reactivex.Maybe;
import io.reactivex.functions.Action;

/** Once a record list is written, keeps it as the cache's in-memory copy. */
public final class CacheUpdateAction implements Action {
    public final RecordCache cache;
    public final CampaignRecordList records;

    public CacheUpdateAction(RecordCache cache, CampaignRecordList records) {
        this.cache = cache;
        this.records = records;
    }

    @Override
    public void run() {
        cache.cachedRecords = Maybe.just(records);
    }
}
