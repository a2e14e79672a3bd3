/*
 * Writes SchoolSubject entities to ObjectBox through a native cursor. put packs the name and hash
 * into one collect313311 call, stores the returned id back on the entity, binds the entity to the
 * store and then applies pending changes to its school-class links. The nested factory lets the
 * store create this cursor for a transaction.
 */
package pl.obsalix.omnibus.model.dao.school.subject;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;

import pl.obsalix.omnibus.model.dao.school.clazz.SchoolClass;
import io.objectbox.internal.CursorFactory;

public final class SchoolSubjectCursor extends Cursor {

  /**
   * These match the property ids given in SchoolSubjectInfo: hash is 1 and name is 3.
   */
  public static final int HASH_ID = 1;

  public static final int NAME_ID = 3;

  public static final SchoolSubjectInfo.SchoolSubjectIdGetter ID_GETTER = SchoolSubjectInfo.ID_GETTER;

  public @Override
  final long getId(Object entity) {
    return ID_GETTER.getId((SchoolSubject)entity);
  }

  public @Override
  final long put(Object entity) {
    SchoolSubject schoolSubject = (SchoolSubject)entity;

    String name = schoolSubject.getName();
    // A null name passes property id 0, so the string slot is skipped rather than written.
    int __id3 = name != null ? NAME_ID : 0;

    long collect313311 = Cursor.collect313311(cursor, schoolSubject.getId(), 3, __id3, name, 0, null, 0, null, 0, null, HASH_ID, schoolSubject.getHash(), 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0);

    // The id goes on the entity before the to-many changes are applied, because a new subject only
    // gets its id from this put and the link rows refer to it.
    schoolSubject.setId(collect313311);
    schoolSubject.__boxStore = boxStoreForEntities;
    checkApplyToManyToDb(schoolSubject.getSchoolClasses(), SchoolClass.class);

    return collect313311;
  }

  public SchoolSubjectCursor(Transaction transaction, long cursor, BoxStore boxStore) {
    super(transaction, cursor, SchoolSubjectInfo.INSTANCE, boxStore);
  }

  public static final class SchoolSubjectCursorFactory implements CursorFactory<SchoolSubject> {
    @Override
    public Cursor<SchoolSubject> createCursor(Transaction transaction, long cursor, BoxStore boxStore) {
      return new SchoolSubjectCursor(transaction, cursor, boxStore);
    }
  }
}
