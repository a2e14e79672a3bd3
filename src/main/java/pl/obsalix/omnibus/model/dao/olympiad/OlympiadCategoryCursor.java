/*
 * Stores OlympiadCategory objects in ObjectBox. put packs the hash and the name into one native
 * collect call and writes the id the store assigns back onto the entity. The nested Factory is
 * what OlympiadCategoryInfo hands to the store to build one cursor per transaction. The property
 * ids used here (hash 1, name 3) must match the ones declared in OlympiadCategoryInfo.
 */
package pl.obsalix.omnibus.model.dao.olympiad;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.internal.CursorFactory;

public final class OlympiadCategoryCursor extends Cursor<OlympiadCategory> {
    public OlympiadCategoryCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, OlympiadCategoryInfo.INSTANCE, boxStore);
    }

    public static final OlympiadCategoryInfo.OlympiadCategoryIdGetter ID_GETTER = OlympiadCategoryInfo.idGetter;

    public static final int __ID_hash;
    public static final int __ID_name;

    // Property ids; reading the entity info keeps it initialized first
    static {
        Factory hashFactory = OlympiadCategoryInfo.cursorFactory;
        __ID_hash = 1;
        Factory nameFactory = OlympiadCategoryInfo.cursorFactory;
        __ID_name = 3;
    }

    @Override
    public long getId(OlympiadCategory entity) {
        return ID_GETTER.getId(entity);
    }

    /** Writes the entity and stores the ID assigned to it. */
    @Override
    public long put(OlympiadCategory entity) {
        String name = entity.name;
        // Passing 0 as the property id leaves the string slot empty, so a null name is simply not
        // written.
        int __id2 = name != null ? __ID_name : 0;

        // An entity id of 0 asks the store to assign a new id, and a non-zero id overwrites that
        // record. The name fills the first string slot and the hash fills the first int slot, and
        // every other slot is passed as zero or null.
        long __assignedId = collect313311(cursor, entity.getId(), 3, __id2, name, 0, null, 0, null, 0, null, __ID_hash, entity.getHash(), 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0.0f, 0, 0.0);

        // Writing the assigned id back means a later put of the same object updates its record
        // rather than inserting a second one.
        entity.setId(__assignedId);
        return __assignedId;
    }

    public static final class Factory implements CursorFactory<OlympiadCategory> {
        @Override
        public Cursor<OlympiadCategory> createCursor(Transaction tx, long cursor, BoxStore boxStore) {
            return new OlympiadCategoryCursor(tx, cursor, boxStore);
        }
    }
}
