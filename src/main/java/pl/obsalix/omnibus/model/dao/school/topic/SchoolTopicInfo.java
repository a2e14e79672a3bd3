package pl.obsalix.omnibus.model.dao.school.topic;

import bd.b_2;

import io.objectbox.relation.ToMany;
import io.objectbox.relation.ToOne;

import pl.obsalix.omnibus.model.dao.school.clazz.SchoolClass;
import pl.obsalix.omnibus.model.dao.school.clazz.SchoolClassInfo;
import pl.obsalix.omnibus.model.dao.school.scope.SchoolScope;
import pl.obsalix.omnibus.model.dao.school.scope.SchoolScopeInfo;
import pl.obsalix.omnibus.model.dao.tag.Tag;
import pl.obsalix.omnibus.model.dao.tag.TagInfo;

import wc.c_2;
import wc.f;

import yc.g_2;

// ObjectBox metadata of the SchoolTopic entity.
public final class SchoolTopicInfo implements c_2<SchoolTopic> {

  public static final SchoolTopicCursor.SchoolTopicCursorFactory CURSOR_FACTORY = new SchoolTopicCursor.SchoolTopicCursorFactory();

  public static final SchoolTopicIdGetter ID_GETTER = new SchoolTopicIdGetter();

  /**
   * Declared before the static block, so INSTANCE is non-null when the properties and relations
   * are built.
   */
  public static final SchoolTopicInfo INSTANCE = new SchoolTopicInfo();

  public static final f<SchoolTopic> ID_PROPERTY;

  public static final f<SchoolTopic>[] PROPERTIES;

  public static final bd.b_2<SchoolTopic, SchoolScope> SCHOOL_SCOPE_RELATION;

  public static final b_2<SchoolTopic, SchoolClass> SCHOOL_CLASSES_RELATION;

  public static final b_2<SchoolTopic, Tag> TAGS_RELATION;

  static {
    f<SchoolTopic> hash = new f<>(INSTANCE, 0, 1, "hash");
    ID_PROPERTY = new f<>(INSTANCE, 1, 2);
    f<SchoolTopic> name = new f<>(INSTANCE, 2, 3, "name");
    f<SchoolTopic> qName = new f<>(INSTANCE, 3, 6, "qName");
    // Property id 4 matches SchoolTopicCursor.SCHOOL_SCOPE_ID. The same property object backs the
    // scope relation below.
    f<SchoolTopic> schoolScopeId = new f<>(INSTANCE, 4, 4, "schoolScopeId", 0);
    // Array order matches the second argument (0 to 4). qName keeps id 6 even though it sits
    // fourth.
    PROPERTIES = new f[]{hash, ID_PROPERTY, name, qName, schoolScopeId};

    // Links the to-one scope through schoolScopeId and reads it via getSchoolScope.
    SCHOOL_SCOPE_RELATION = new b_2<>(INSTANCE, SchoolScopeInfo.INSTANCE, schoolScopeId, (g_2) (new g_2<SchoolTopic, SchoolScope>() {
      public final ToOne<SchoolScope> invoke(final SchoolTopic topic) {
        return topic.getSchoolScope();
      }
    }));
    SCHOOL_CLASSES_RELATION = new b_2<>(INSTANCE, SchoolClassInfo.INSTANCE, (yc.f) (new yc.f<SchoolTopic, SchoolClass>() {
      public final ToMany<SchoolClass> invoke(final SchoolTopic topic) {
        return topic.getSchoolClasses();
      }
    }), 5);
    // Tag metadata is taken from TagInfo.info rather than an INSTANCE field.
    TAGS_RELATION = new b_2<>(INSTANCE, TagInfo.info, (yc.f) (new yc.f<SchoolTopic, Tag>() {
      public final ToMany<Tag> invoke(final SchoolTopic topic) {
        return topic.getTags();
      }
    }), 6);
  }

  public @Override
  yc.b_2<SchoolTopic> h() {
    return ID_GETTER;
  }

  public @Override
  f<SchoolTopic>[] i() {
    return PROPERTIES;
  }

  public @Override
  Class<SchoolTopic> j() {
    return SchoolTopic.class;
  }

  public @Override
  String l() {
    return "SchoolTopic";
  }

  public @Override
  yc.a_2<SchoolTopic> n() {
    return CURSOR_FACTORY;
  }

  public @Override
  int o() {
    return 8;
  }

  public static final class SchoolTopicIdGetter implements yc.b_2 {
    public @Override
    final long a(Object db_) {
      SchoolTopic obj_ = (SchoolTopic)db_;
      return obj_.getId();
    }
  }
}
