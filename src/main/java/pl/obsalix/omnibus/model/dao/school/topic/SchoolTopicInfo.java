/*
 * Describes the SchoolTopic entity to ObjectBox. It gives entity id 8, five stored properties, the
 * id getter, the cursor factory and three relations. The relations are a to-one to SchoolScope,
 * backed by the schoolScopeId property, and to-many links to SchoolClass and Tag. Every accessor
 * returns a static instance built once when the class loads.
 */
package pl.obsalix.omnibus.model.dao.school.topic;

import io.objectbox.relation.RelationInfo;

import io.objectbox.relation.ToMany;
import io.objectbox.relation.ToOne;

import pl.obsalix.omnibus.model.dao.school.clazz.SchoolClass;
import pl.obsalix.omnibus.model.dao.school.clazz.SchoolClassInfo;
import pl.obsalix.omnibus.model.dao.school.scope.SchoolScope;
import pl.obsalix.omnibus.model.dao.school.scope.SchoolScopeInfo;
import pl.obsalix.omnibus.model.dao.tag.Tag;
import pl.obsalix.omnibus.model.dao.tag.TagInfo;

import io.objectbox.EntityInfo;
import io.objectbox.Property;

import io.objectbox.internal.ToOneGetter;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;
import io.objectbox.internal.ToManyGetter;

// ObjectBox metadata of the SchoolTopic entity.
public final class SchoolTopicInfo implements EntityInfo<SchoolTopic> {

  public static final SchoolTopicCursor.SchoolTopicCursorFactory CURSOR_FACTORY = new SchoolTopicCursor.SchoolTopicCursorFactory();

  public static final SchoolTopicIdGetter ID_GETTER = new SchoolTopicIdGetter();

  /**
   * INSTANCE is declared before the static block, so it is already set when that block passes it
   * to each Property and RelationInfo; declared after the block, they would receive null.
   */
  public static final SchoolTopicInfo INSTANCE = new SchoolTopicInfo();

  public static final Property<SchoolTopic> ID_PROPERTY;

  public static final Property<SchoolTopic>[] PROPERTIES;

  public static final RelationInfo<SchoolTopic, SchoolScope> SCHOOL_SCOPE_RELATION;

  public static final RelationInfo<SchoolTopic, SchoolClass> SCHOOL_CLASSES_RELATION;

  public static final RelationInfo<SchoolTopic, Tag> TAGS_RELATION;

  static {
    // The arguments are position in PROPERTIES, property id, type and name. Positions run 0 to 4
    // in array order, while the ids 1, 3, 4 and 6 are the ones SchoolTopicCursor writes. For
    // example, qName has position 3 but property id 6.
    Property<SchoolTopic> hash = new Property<>(INSTANCE, 0, 1, int.class, "hash");
    ID_PROPERTY = new Property<>(INSTANCE, 1, 2, long.class, "id", true, "id");
    Property<SchoolTopic> name = new Property<>(INSTANCE, 2, 3, String.class, "name");
    Property<SchoolTopic> qName = new Property<>(INSTANCE, 3, 6, String.class, "qName");
    // The trailing true sets this long apart from the plain properties; SCHOOL_SCOPE_RELATION
    // below is built on it.
    Property<SchoolTopic> schoolScopeId = new Property<>(INSTANCE, 4, 4, long.class, "schoolScopeId", true);
    PROPERTIES = new Property[]{hash, ID_PROPERTY, name, qName, schoolScopeId};

    // The to-one relation keeps its target id in schoolScopeId, and the getter gives ObjectBox
    // each topic's ToOne.
    SCHOOL_SCOPE_RELATION = new RelationInfo<>(INSTANCE, SchoolScopeInfo.INSTANCE, schoolScopeId, (ToOneGetter) (new ToOneGetter<SchoolTopic, SchoolScope>() {
      public final ToOne<SchoolScope> getToOne(final SchoolTopic topic) {
        return topic.getSchoolScope();
      }
    }));
    // The trailing 5 here and 6 on the tag relation identify the class and tag links among this
    // entity's relations.
    SCHOOL_CLASSES_RELATION = new RelationInfo<>(INSTANCE, SchoolClassInfo.INSTANCE, (ToManyGetter) (new ToManyGetter<SchoolTopic, SchoolClass>() {
      public final ToMany<SchoolClass> getToMany(final SchoolTopic topic) {
        return topic.getSchoolClasses();
      }
    }), 5);
    TAGS_RELATION = new RelationInfo<>(INSTANCE, TagInfo.info, (ToManyGetter) (new ToManyGetter<SchoolTopic, Tag>() {
      public final ToMany<Tag> getToMany(final SchoolTopic topic) {
        return topic.getTags();
      }
    }), 6);
  }

  public @Override
  IdGetter<SchoolTopic> getIdGetter() {
    return ID_GETTER;
  }

  public @Override
  Property<SchoolTopic>[] getAllProperties() {
    return PROPERTIES;
  }

  public @Override
  Class<SchoolTopic> getEntityClass() {
    return SchoolTopic.class;
  }

  public @Override
  String getEntityName() {
    return "SchoolTopic";
  }

  public @Override
  CursorFactory<SchoolTopic> getCursorFactory() {
    return CURSOR_FACTORY;
  }

  public @Override
  int getEntityId() {
    // This value pairs SchoolTopic with its entry in the store's model, as 4 does for
    // SchoolSubject.
    return 8;
  }

  public static final class SchoolTopicIdGetter implements IdGetter {
    public @Override
    final long getId(Object db_) {
      SchoolTopic obj_ = (SchoolTopic)db_;
      return obj_.getId();
    }
  }

  @Override
  public String getDbName() {
    // This returns the same name as getEntityName.
    return "SchoolTopic";
  }

  @Override
  public Property<SchoolTopic> getIdProperty() {
    return ID_PROPERTY;
  }
}
