/*
 * Writes SchoolScope entities. put first saves an unsaved SchoolSubject target, then passes the
 * name, qName, the subject's target id and the hash to the native collect call. It writes back the
 * id and the store, and only then applies pending changes to the SchoolClass list. The nested
 * factory creates one cursor for each transaction.
 */
package pl.obsalix.omnibus.model.dao.school.scope;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.relation.ToOne;

import pl.obsalix.omnibus.model.dao.school.clazz.SchoolClass;
import pl.obsalix.omnibus.model.dao.school.subject.SchoolSubject;
import io.objectbox.internal.CursorFactory;

public final class SchoolScopeCursor extends Cursor {
    public static final SchoolScopeInfo.SchoolScopeIdGetter ID_GETTER = SchoolScopeInfo.ID_GETTER;
    public static final int HASH_ID;
    public static final int NAME_ID;
    public static final int QNAME_ID;
    public static final int SCHOOL_SUBJECT_ID;

    @Override
    public final long getId(Object o) {
        SchoolScope entity = (SchoolScope) o;
        return entity.getId();
    }

    @Override
    public final long put(Object o) {
        SchoolScope entity = (SchoolScope) o;
        String name = entity.getName();
        // A null string gets slot id 0 and is left out of the write; the same holds for qName
        // below.
        int nameIndex = name != null ? NAME_ID : 0;

        String qName = entity.getQName();
        int qNameIndex = qName != null ? QNAME_ID : 0;

        ToOne<SchoolSubject> schoolSubject = entity.getSchoolSubject();
        // Saving a newly set subject first means getTargetId below returns its assigned id instead
        // of 0.
        int schoolSubjectIndex = schoolSubject != null && schoolSubject.internalRequiresPutTarget() ? SCHOOL_SUBJECT_ID : 0;
        if (schoolSubjectIndex != 0) {
            Cursor targetCursor = this.getRelationTargetCursor(SchoolSubject.class);

            try {
                schoolSubject.internalPutTarget(targetCursor);
            } finally {
                targetCursor.close();
            }
        }

        long id = collect313311(cursor, entity.getId(), 3,
                nameIndex, name,
                qNameIndex, qName,
                0, null,
                0, null,
                SCHOOL_SUBJECT_ID, entity.getSchoolSubject().getTargetId(),
                HASH_ID, entity.getHash(),
                0, 0L,
                0, 0,
                0, 0,
                0, 0,
                0, 0.0F,
                0, 0.0);
        entity.setId(id);
        entity.__boxStore = this.boxStoreForEntities;
        // Runs after setId because the ToMany changes are stored against this scope's id, which a
        // new scope only has once collect returns.
        this.checkApplyToManyToDb(entity.getSchoolClasses(), SchoolClass.class);
        return id;
    }

    public SchoolScopeCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, SchoolScopeInfo.INSTANCE, boxStore);
    }

    // Property ids used when writing an entity.
    static {
        // These must equal the ids in SchoolScopeInfo: hash 1, name 3, qName 6, schoolSubjectId 4.
        HASH_ID = 1;
        NAME_ID = 3;
        QNAME_ID = 6;
        SCHOOL_SUBJECT_ID = 4;
    }

    /**
     * Creates cursors for {@link SchoolScope}.
     */
    public static final class SchoolScopeCursorFactory implements CursorFactory<SchoolScope> {
        @Override
        public final Cursor<SchoolScope> createCursor(Transaction tx, long cursor, BoxStore boxStore) {
            return new SchoolScopeCursor(tx, cursor, boxStore);
        }
    }
}
