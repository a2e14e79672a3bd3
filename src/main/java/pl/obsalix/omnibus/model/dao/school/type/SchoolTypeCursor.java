/*
 * Writes SchoolType objects to the ObjectBox store within a transaction. put passes name and hash,
 * each tagged with the property id also declared in SchoolTypeInfo, to a single collect call and
 * copies the id the store returns back onto the entity. The nested factory is what SchoolTypeInfo
 * supplies so the store can open cursors of this type.
 */
package pl.obsalix.omnibus.model.dao.school.type;

import io.objectbox.internal.CursorFactory;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;

public final class SchoolTypeCursor extends Cursor<SchoolType> {
    public final static SchoolTypeInfo.SchoolTypeIdGetter ID_GETTER = SchoolTypeInfo.idGetter;

    // Property ids as declared in SchoolTypeInfo
    public final static int __ID_hash = 1;
    /**
     * These ids must match the ones given to the Property objects in SchoolTypeInfo (hash 1, name
     * 3), or values land in the wrong property.
     */
    public final static int __ID_name = 3;

    @Override
    public long getId(final SchoolType entity) {
        return ID_GETTER.getId(entity);
    }

    /**
     * A factory to create SchoolTypeCursor instances
     */
    static public final class SchoolTypeCursorFactory implements CursorFactory<SchoolType> {
        @Override
        public Cursor<SchoolType> createCursor(Transaction tx, long cursorHandle, BoxStore boxStoreForEntities) {
            return new SchoolTypeCursor(tx, cursorHandle, boxStoreForEntities);
        }
    }

    public SchoolTypeCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, SchoolTypeInfo.info, boxStore);
    }

    @Override
    public long put(SchoolType entity) {
        String name = entity.getName();
        // A null name passes property id 0, the same value used for the unused string slots that
        // follow, so no name value is written.
        int __id3 = name != null ? __ID_name : 0;

        // name fills the first string slot and hash the first int slot; every other slot is passed
        // as 0 or null.
        long __assignedId = collect313311(this.cursor, entity.getId(), 3, __id3, name, 0, null, 0, null, 0, null, __ID_hash, entity.getHash(), 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0);
        // Stores the id returned by the call on the caller's object, so it carries the id the
        // store used for this row.
        entity.setId(__assignedId);

        return __assignedId;
    }
}
