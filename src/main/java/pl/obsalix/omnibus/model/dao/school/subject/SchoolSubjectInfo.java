/*
 * Describes the SchoolSubject entity to ObjectBox. It gives entity id 4, three stored properties
 * (hash, id and name), the id getter, the cursor factory and the to-many relation to SchoolClass.
 * Every accessor returns a static instance built once when the class loads.
 */
package pl.obsalix.omnibus.model.dao.school.subject;

import io.objectbox.relation.ToMany;

import pl.obsalix.omnibus.model.dao.school.clazz.SchoolClass;
import pl.obsalix.omnibus.model.dao.school.clazz.SchoolClassInfo;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;
import io.objectbox.internal.ToManyGetter;
import io.objectbox.relation.RelationInfo;

// ObjectBox metadata of the SchoolSubject entity.
public final class SchoolSubjectInfo implements EntityInfo<SchoolSubject> {

  public static final SchoolSubjectCursor.SchoolSubjectCursorFactory CURSOR_FACTORY = new SchoolSubjectCursor.SchoolSubjectCursorFactory();

  public static final SchoolSubjectIdGetter ID_GETTER = new SchoolSubjectIdGetter();

  /**
   * INSTANCE is declared before the static block, so it is already set when that block passes it
   * to each Property and RelationInfo; declared after the block, they would receive null.
   */
  public static final SchoolSubjectInfo INSTANCE = new SchoolSubjectInfo();

  public static final Property<SchoolSubject> ID_PROPERTY;

  public static final Property<SchoolSubject>[] PROPERTIES;

  public static final RelationInfo<SchoolSubject, pl.obsalix.omnibus.model.dao.school.clazz.SchoolClass> SCHOOL_CLASSES_RELATION;

  static {
    // The arguments are position in PROPERTIES, property id, type and name. Hash has position 0
    // and id 1, id has position 1 and id 2, and name has position 2 and id 3, the ids
    // SchoolSubjectCursor writes. The two extra arguments on id declare it as the id property.
    Property<SchoolSubject> hash = new Property<>(INSTANCE, 0, 1, int.class, "hash");
    ID_PROPERTY = new Property<>(INSTANCE, 1, 2, long.class, "id", true, "id");
    PROPERTIES = new Property[]{hash, ID_PROPERTY, new Property<>(INSTANCE, 2, 3, String.class, "name")};

    // The trailing 3 identifies the school-class link among this entity's relations. The getter
    // lets ObjectBox reach each subject's ToMany.
    SCHOOL_CLASSES_RELATION = new RelationInfo<>(INSTANCE, SchoolClassInfo.INSTANCE, (ToManyGetter) (new ToManyGetter<SchoolSubject, pl.obsalix.omnibus.model.dao.school.clazz.SchoolClass>() {
      public final ToMany<pl.obsalix.omnibus.model.dao.school.clazz.SchoolClass> getToMany(final SchoolSubject it) {
        return it.getSchoolClasses();
      }
    }), 3);
  }

  public @Override
  IdGetter<SchoolSubject> getIdGetter() {
    return ID_GETTER;
  }

  public @Override
  Property<SchoolSubject>[] getAllProperties() {
    return PROPERTIES;
  }

  public @Override
  Class<SchoolSubject> getEntityClass() {
    return SchoolSubject.class;
  }

  public @Override
  String getEntityName() {
    return "SchoolSubject";
  }

  public @Override
  CursorFactory<SchoolSubject> getCursorFactory() {
    return CURSOR_FACTORY;
  }

  public @Override
  int getEntityId() {
    // This value pairs SchoolSubject with its entry in the store's model.
    return 4;
  }

  public static final class SchoolSubjectIdGetter implements IdGetter {
    public @Override
    final long getId(Object db_) {
      SchoolSubject obj_ = (SchoolSubject)db_;
      return obj_.getId();
    }
  }

  @Override
  public String getDbName() {
    return "SchoolSubject";
  }

  @Override
  public Property<SchoolSubject> getIdProperty() {
    return ID_PROPERTY;
  }
}
