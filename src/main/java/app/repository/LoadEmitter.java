package app.repository;

import ed.b0_2;
import ed.y_2;

import java.util.List;

import app.common.CoreUtils;
import mapping.ResponseMapper;
import params.RequestParams;
import pl.obsalix.omnibus.model.api.ApiException;
import pl.obsalix.omnibus.model.dao.meta.DaoMeta;

/**
 * Emits owner's stored rows, first fetching from the network when the cache is stale or a refresh
 * is forced.
 */
public final class LoadEmitter implements b0_2 {

    public final CachedEntityDao owner;
    public final boolean forceRefresh;
    public final Object key;
    public final OrderParams filter;

    public LoadEmitter(CachedEntityDao owner, boolean forceRefresh, RequestParams.QueryParams key, OrderParams filter) {
        this.owner = owner;
        this.forceRefresh = forceRefresh;
        this.key = key;
        this.filter = filter;
    }

    @Override
    public final void b(sd.a_2.a_3 emitter) {
        // Loads for the same owner share this lock, so the staleness check, fetch and read run one
        // at a time.
        synchronized (owner.lockObject()) {
            DaoMeta listMeta = owner.dao.getMeta(owner.cacheKey);
            DaoMeta currentMeta = owner.dao.getMeta(owner.cacheKey);
            // With no stored meta the time is 0, so the cache counts as expired. Example: now
            // 1000, modified 300, lifetime 600 gives 700 > 600, expired.
            long lastModificationUnixTime = currentMeta != null ? currentMeta.getLastModificationUnixTime() : 0L;
            long cacheLifeTime = owner.cacheLifetime();
            boolean cacheExpired = CoreUtils.currentTimeSeconds() - lastModificationUnixTime > cacheLifeTime;
            // Serve the stored rows unless they are stale or a refresh was requested
            if (cacheExpired || forceRefresh) {
                y_2 dataSingle = owner.fetchResponse(key);
                sd.j_2 apiSingle = ApiException.toSingle(dataSingle);
                sd.j_2 mappedSingle = new sd.j_2<>(apiSingle, new ResponseMapper(owner, 3));
                y_2 postprocessedSingle = new sd.j_2<>(mappedSingle, new MetaRefresher(owner, filter));
                if (listMeta != null) {
                    postprocessedSingle = postprocessedSingle.m(owner.findAll(filter));
                }
                emitter.a((List) postprocessedSingle.e());
            } else {
                emitter.a(owner.findAll(filter));
            }
        }
    }
}
