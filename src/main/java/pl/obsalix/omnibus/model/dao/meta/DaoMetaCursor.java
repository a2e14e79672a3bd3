/*
 * Writes DaoMeta objects into the ObjectBox store. put passes both long fields under their
 * property ids in one native collect call and stores the assigned id back in the object. The
 * factory creates this cursor per transaction.
 */
package pl.obsalix.omnibus.model.dao.meta;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;

import io.objectbox.internal.CursorFactory;

public final class DaoMetaCursor extends Cursor<DaoMeta> {
    public final static pl.obsalix.omnibus.model.dao.meta.DaoMetaEntityInfo.DaoMetaIdGetter idGetter = pl.obsalix.omnibus.model.dao.meta.DaoMetaEntityInfo.__ID_GETTER;

    // ObjectBox property ids
    public final static int daoIdId = 2;
    public final static int lastModificationUnixTimeId = 7;
    public DaoMetaCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, pl.obsalix.omnibus.model.dao.meta.DaoMetaEntityInfo.__INSTANCE, boxStore);
    }

    @Override
    public long getId(DaoMeta entity) {
        return idGetter.getId(entity);
    }

    /**
     * Both fields are primitive longs, so unlike the other cursors there is no null check. The
     * trailing 0, 0L pairs are empty slots that collect skips.
     */
    @Override
    public long put(DaoMeta entity) {
        // flags 3: first and final collect call of this put
        long assignedId = collect004000(cursor, entity.getId(), 3, daoIdId, entity.getDaoId(), lastModificationUnixTimeId, entity.getLastModificationUnixTime(), 0, 0L, 0, 0L);
        entity.setId(assignedId);
        return assignedId;
    }

    public static final class DaoMetaCursorFactory implements CursorFactory<DaoMeta> {
        @Override
        public Cursor<DaoMeta> createCursor(Transaction tx, long cursor, BoxStore boxStore) {
            return new DaoMetaCursor(tx, cursor, boxStore);
        }
    }
}
