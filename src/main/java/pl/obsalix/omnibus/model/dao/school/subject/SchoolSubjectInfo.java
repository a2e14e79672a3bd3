package pl.obsalix.omnibus.model.dao.school.subject;

import io.objectbox.relation.ToMany;

import pl.obsalix.omnibus.model.dao.school.clazz.SchoolClass;
import pl.obsalix.omnibus.model.dao.school.clazz.SchoolClassInfo;

import wc.c_2;
import wc.f;

// ObjectBox metadata of the SchoolSubject entity.
public final class SchoolSubjectInfo implements c_2<SchoolSubject> {

  /**
   * These three are declared before the static block, so INSTANCE is already set when the
   * properties and relation below are built. Moving INSTANCE lower would pass null.
   */
  public static final SchoolSubjectCursor.SchoolSubjectCursorFactory CURSOR_FACTORY = new SchoolSubjectCursor.SchoolSubjectCursorFactory();

  public static final SchoolSubjectIdGetter ID_GETTER = new SchoolSubjectIdGetter();

  public static final SchoolSubjectInfo INSTANCE = new SchoolSubjectInfo();

  public static final f<SchoolSubject> ID_PROPERTY;

  public static final f<SchoolSubject>[] PROPERTIES;

  public static final bd.b_2<SchoolSubject, pl.obsalix.omnibus.model.dao.school.clazz.SchoolClass> SCHOOL_CLASSES_RELATION;

  static {
    f<SchoolSubject> hash = new f<>(INSTANCE, 0, 1, "hash");
    ID_PROPERTY = new f<>(INSTANCE, 1, 2);
    // Array order matches the second argument (0, 1, 2). The third argument is the property id
    // that SchoolSubjectCursor writes with: hash 1, name 3.
    PROPERTIES = new f[]{hash, ID_PROPERTY, new f<>(INSTANCE, 2, 3, "name")};

    // Reads the class list from a subject through getSchoolClasses. SchoolSubject's field
    // initializer depends on this constant.
    SCHOOL_CLASSES_RELATION = new bd.b_2<>(INSTANCE, SchoolClassInfo.INSTANCE, (yc.f) (new yc.f<SchoolSubject, pl.obsalix.omnibus.model.dao.school.clazz.SchoolClass>() {
      public final ToMany<pl.obsalix.omnibus.model.dao.school.clazz.SchoolClass> invoke(final SchoolSubject it) {
        return it.getSchoolClasses();
      }
    }), 3);
  }

  public @Override
  yc.b_2<SchoolSubject> h() {
    return ID_GETTER;
  }

  public @Override
  f<SchoolSubject>[] i() {
    return PROPERTIES;
  }

  public @Override
  Class<SchoolSubject> j() {
    return SchoolSubject.class;
  }

  public @Override
  String l() {
    return "SchoolSubject";
  }

  public @Override
  yc.a_2<SchoolSubject> n() {
    return CURSOR_FACTORY;
  }

  public @Override
  int o() {
    return 4;
  }

  public static final class SchoolSubjectIdGetter implements yc.b_2 {
    public @Override
    final long a(Object db_) {
      SchoolSubject obj_ = (SchoolSubject)db_;
      return obj_.getId();
    }
  }
}
