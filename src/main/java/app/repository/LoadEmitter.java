/*
 * Produces a list of entities for a CachedEntityDao, either the stored rows or a fresh fetch. It
 * holds the owner's lock object throughout, so loads sharing that lock run one after another. A
 * fresh fetch runs fetchResponse, then ApiException.toSingle, ValueMapper and MetaRefresher, and
 * blocks for the result.
 */
package app.repository;

import io.reactivex.SingleOnSubscribe;
import io.reactivex.Single;

import java.util.List;

import app.common.CoreUtils;
import app.callbacks.ValueMapper;
import friends.dao.FriendDao;
import pl.obsalix.omnibus.model.api.ApiException;
import pl.obsalix.omnibus.model.dao.meta.DaoMeta;

public final class LoadEmitter implements SingleOnSubscribe {

    public final CachedEntityDao owner;
    public final boolean forceRefresh;
    public final Object key;
    public final OrderParams filter;

    public LoadEmitter(CachedEntityDao owner, boolean forceRefresh, FriendDao.QueryParams key, OrderParams filter) {
        this.owner = owner;
        this.forceRefresh = forceRefresh;
        this.key = key;
        this.filter = filter;
    }

    @Override
    public final void subscribe(io.reactivex.SingleEmitter emitter) {
        synchronized (owner.lockObject()) {
            DaoMeta listMeta = owner.dao.getMeta(owner.cacheKey);
            DaoMeta currentMeta = owner.dao.getMeta(owner.cacheKey);
            long lastModificationUnixTime = currentMeta != null ? currentMeta.getLastModificationUnixTime() : 0L;
            long cacheLifeTime = owner.cacheLifetime();
            // With last modification at 1000 and a lifetime of 300, the cache is expired at 1301
            // (301 > 300) but not at 1300. With no meta record the time is 0, so the age is the
            // full current time.
            boolean cacheExpired = CoreUtils.currentTimeSeconds() - lastModificationUnixTime > cacheLifeTime;
            // Serve the stored rows unless they are stale or a refresh was requested
            if (cacheExpired || forceRefresh) {
                Single dataSingle = owner.fetchResponse(key);
                Single apiSingle = ApiException.toSingle(dataSingle);
                Single mappedSingle = apiSingle.flatMap(new ValueMapper(owner, 3));
                Single postprocessedSingle = mappedSingle.flatMap(new MetaRefresher(owner, filter));
                // The fallback list is read now, before the fetch runs. Without a meta record an
                // error is not replaced and is thrown from blockingGet.
                if (listMeta != null) {
                    postprocessedSingle = postprocessedSingle.onErrorReturnItem(owner.findAll(filter));
                }
                // Blocking here keeps the lock held for the whole network round trip.
                emitter.onSuccess((List) postprocessedSingle.blockingGet());
            } else {
                emitter.onSuccess(owner.findAll(filter));
            }
        }
    }
}
