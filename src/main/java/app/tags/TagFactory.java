package app.tags;

import app.repository.BaseDao;

import io.objectbox.BoxStore;

import pl.obsalix.omnibus.model.dao.meta.DaoMeta;
import pl.obsalix.omnibus.model.dao.meta.DaoMetaEntityInfo;

/**
 * Keeps, for each cached DAO, the time its data was last fetched (a DaoMeta row keyed by the
 * DAO's tag).
 */
public final class TagFactory extends BaseDao<DaoMeta> {

    public TagFactory(BoxStore store) {
        super(store, DaoMeta.class);
    }

    /**
     * The tag of a DAO class; it is stored in the database, so it stays the same between runs.
     */
    public static int forClass(Class<?> daoClass) {
        return daoClass.getName().hashCode();
    }

    /**
     * The stored meta of the DAO with this tag, or null when its data was never fetched.
     */
    public final DaoMeta getMeta(long daoId) {
        return newQuery().equal(DaoMetaEntityInfo.daoId, daoId).build().findFirst();
    }
}
