/*
 * Runs after fetched entities are stored. It writes a new DaoMeta with the cache key and the
 * current time in seconds inside a transaction. It then ignores its input and returns the rows
 * read back from the box, sorted by the filter.
 */
package app.repository;

import io.reactivex.Single;

import app.common.CoreUtils;
import metadata.MetaUpdateTask;
import app.tags.TagFactory;
import pl.obsalix.omnibus.model.dao.meta.DaoMeta;

public final class MetaRefresher implements io.reactivex.functions.Function {

    public final CachedEntityDao owner;
    public final OrderParams filter;

    public MetaRefresher(CachedEntityDao owner, OrderParams filter) {
        this.owner = owner;
        this.filter = filter;
    }

    @Override
    public final Object apply(Object list) {
        TagFactory dao = owner.dao;
        long cacheKey = owner.cacheKey;
        DaoMeta meta = new DaoMeta(cacheKey, CoreUtils.currentTimeSeconds());
        MetaUpdateTask task = new MetaUpdateTask(dao, cacheKey, meta);
        dao.store.runInTx(task);
        return Single.just(owner.findAll(filter));
    }
}
