/*
 * Writes SchoolTopic entities to ObjectBox through a native cursor. put first saves a scope that
 * still needs saving, so that it has an id. It then packs name, qName, the scope id and hash into
 * one collect313311 call and stores the returned id on the topic. Last, it binds the topic to the
 * store and applies pending school-class and tag link changes.
 */
package pl.obsalix.omnibus.model.dao.school.topic;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.relation.ToOne;

import pl.obsalix.omnibus.model.dao.school.clazz.SchoolClass;
import pl.obsalix.omnibus.model.dao.school.scope.SchoolScope;
import pl.obsalix.omnibus.model.dao.tag.Tag;
import io.objectbox.internal.CursorFactory;

public final class SchoolTopicCursor extends Cursor {

  /**
   * These match the property ids in SchoolTopicInfo: hash is 1, name is 3, the scope id is 4 and
   * qName is 6.
   */
  public static final int HASH_ID = 1;

  public static final int NAME_ID = 3;

  public static final int QNAME_ID = 6;

  public static final int SCHOOL_SCOPE_ID = 4;

  public static final SchoolTopicInfo.SchoolTopicIdGetter ID_GETTER = SchoolTopicInfo.ID_GETTER;

  public @Override
  final long getId(Object entity) {
    return ID_GETTER.getId((SchoolTopic)entity);
  }

  public @Override
  final long put(Object entity) {
    SchoolTopic schoolTopic = (SchoolTopic)entity;

    ToOne<SchoolScope> schoolScope = schoolTopic.getSchoolScope();
    // A scope that still needs its own put gets it first, on a relation cursor, so the topic row
    // can hold the scope's id. The finally block closes that cursor even if the put throws.
    if (schoolScope != null && schoolScope.internalRequiresPutTarget()) {
      Cursor<SchoolScope> cursor = getRelationTargetCursor(SchoolScope.class);

      try {
        schoolScope.internalPutTarget(cursor);
      } finally {
        cursor.close();
      }
    }

    String name = schoolTopic.getName();
    // A null string passes property id 0, so its slot is skipped rather than written; name and
    // qName are handled the same way.
    int __id3 = name != null ? NAME_ID : 0;
    String qName = schoolTopic.getQName();
    int __id6 = qName != null ? QNAME_ID : 0;

    // The scope is stored as its target id, read after the scope put above so that a newly saved
    // scope's id is included.
    long collect313311 = Cursor.collect313311(cursor, schoolTopic.getId(), 3, __id3, name, __id6, qName, 0, null, 0, null, SCHOOL_SCOPE_ID, schoolTopic.getSchoolScope().getTargetId(), HASH_ID, schoolTopic.getHash(), 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0);

    // The id goes on the topic before the to-many changes are applied, because a new topic only
    // gets its id from this put and both link sets refer to it.
    schoolTopic.setId(collect313311);
    schoolTopic.__boxStore = boxStoreForEntities;
    checkApplyToManyToDb(schoolTopic.getSchoolClasses(), SchoolClass.class);
    checkApplyToManyToDb(schoolTopic.getTags(), Tag.class);

    return collect313311;
  }

  public SchoolTopicCursor(Transaction transaction, long cursor, BoxStore boxStore) {
    super(transaction, cursor, SchoolTopicInfo.INSTANCE, boxStore);
  }

  public static final class SchoolTopicCursorFactory implements CursorFactory<SchoolTopic> {
    @Override
    public Cursor<SchoolTopic> createCursor(Transaction transaction, long cursor, BoxStore boxStore) {
      return new SchoolTopicCursor(transaction, cursor, boxStore);
    }
  }
}
