/*
 * Writes SchoolClass entities. put first stores an unsaved SchoolType target through a separate
 * cursor, then passes the name, the type's target id and the hash to the native collect call. It
 * then writes the id back and attaches the store to the entity. The nested factory creates one
 * cursor for each transaction.
 */
package pl.obsalix.omnibus.model.dao.school.clazz;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.relation.ToOne;

import pl.obsalix.omnibus.model.dao.school.type.SchoolType;
import io.objectbox.internal.CursorFactory;

public final class SchoolClassCursor extends Cursor {
    public static final SchoolClassInfo.SchoolClassIdGetter ID_GETTER = SchoolClassInfo.ID_GETTER;
    public static final int HASH_ID;
    public static final int NAME_ID;
    public static final int SCHOOL_TYPE_ID;

    @Override
    public final long getId(Object o) {
        SchoolClass entity = (SchoolClass) o;
        return entity.getId();
    }

    @Override
    public final long put(Object o) {
        SchoolClass entity = (SchoolClass) o;
        String name = entity.getName();
        int nameIndex = name != null ? NAME_ID : 0;

        ToOne<SchoolType> schoolType = entity.getSchoolType();
        // internalRequiresPutTarget is true when the ToOne holds a target object that still needs
        // saving. Putting the target first gives it an id, which the collect call then reads
        // through getTargetId.
        int schoolTypeIndex = schoolType != null && schoolType.internalRequiresPutTarget() ? SCHOOL_TYPE_ID : 0;
        if (schoolTypeIndex != 0) {
            Cursor targetCursor = this.getRelationTargetCursor(SchoolType.class);

            try {
                schoolType.internalPutTarget(targetCursor);
            } finally {
                // Closed in finally so the target cursor is released even when the put throws.
                targetCursor.close();
            }
        }

        long id = collect313311(cursor, entity.getId(), 3,
                nameIndex, name,
                0, null,
                0, null,
                0, null,
                SCHOOL_TYPE_ID, entity.getSchoolType().getTargetId(),
                HASH_ID, entity.getHash(),
                0, 0L,
                0, 0,
                0, 0,
                0, 0,
                0, 0.0F,
                0, 0.0);
        entity.setId(id);
        entity.__boxStore = this.boxStoreForEntities;
        return id;
    }

    public SchoolClassCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, SchoolClassInfo.INSTANCE, boxStore);
    }

    // Property ids used when writing an entity.
    static {
        // These must equal the ids in SchoolClassInfo: hash 1, name 3, schoolTypeId 4.
        HASH_ID = 1;
        NAME_ID = 3;
        SCHOOL_TYPE_ID = 4;
    }

    /**
     * Creates cursors for {@link SchoolClass}.
     */
    public static final class SchoolClassCursorFactory implements CursorFactory<SchoolClass> {
        @Override
        public final Cursor<SchoolClass> createCursor(Transaction tx, long cursor, BoxStore boxStore) {
            return new SchoolClassCursor(tx, cursor, boxStore);
        }
    }
}
