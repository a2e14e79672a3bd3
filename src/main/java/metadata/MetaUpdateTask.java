package metadata;

import app.tags.TagFactory;

import pl.obsalix.omnibus.model.dao.meta.DaoMeta;
import pl.obsalix.omnibus.model.dao.meta.DaoMetaEntityInfo;

/**
 * Replaces the stored meta of one DAO with a new one (run inside a transaction).
 */
public final class MetaUpdateTask implements Runnable {
    public final TagFactory dao;
    public final long cacheKey;
    public final DaoMeta meta;

    public MetaUpdateTask(TagFactory dao, long cacheKey, DaoMeta meta) {
        this.dao = dao;
        this.cacheKey = cacheKey;
        this.meta = meta;
    }

    @Override
    public void run() {
        dao.newQuery().equal(DaoMetaEntityInfo.daoId, cacheKey).build().remove();
        dao.put(meta, true);
    }
}
