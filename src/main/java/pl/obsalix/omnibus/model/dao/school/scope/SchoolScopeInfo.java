package pl.obsalix.omnibus.model.dao.school.scope;

import bd.b_2;

import pl.obsalix.omnibus.model.dao.school.clazz.SchoolClass;
import pl.obsalix.omnibus.model.dao.school.clazz.SchoolClassInfo;
import pl.obsalix.omnibus.model.dao.school.subject.SchoolSubject;
import pl.obsalix.omnibus.model.dao.school.subject.SchoolSubjectInfo;

import wc.c_2;
import wc.f;

import yc.g_2;

public final class SchoolScopeInfo implements c_2<SchoolScope> {
    public static final SchoolScopeCursor.SchoolScopeCursorFactory CURSOR_FACTORY = new SchoolScopeCursor.SchoolScopeCursorFactory();
    public static final SchoolScopeIdGetter ID_GETTER = new SchoolScopeIdGetter();
    /**
     * Must precede the static block, because initializers run top to bottom and every f and
     * relation receive INSTANCE.
     */
    public static final SchoolScopeInfo INSTANCE = new SchoolScopeInfo();
    public static final f<SchoolScope> ID_PROPERTY;
    public static final f<SchoolScope>[] PROPERTIES;
    public static final b_2<SchoolScope, SchoolSubject> SCHOOL_SUBJECT_RELATION;
    public static final b_2<SchoolScope, SchoolClass> SCHOOL_CLASSES_RELATION;

    static {
        // The first numbers follow array order 0 to 4. The second numbers must equal the cursor
        // ids: hash 1, id 2, name 3, schoolSubjectId 4, qName 6.
        f hashProperty = new f<>(INSTANCE, 0, 1, "hash");
        ID_PROPERTY = new f<>(INSTANCE, 1, 2);
        f nameProperty = new f<>(INSTANCE, 2, 3, "name");
        f qNameProperty = new f<>(INSTANCE, 3, 6, "qName");
        f schoolSubjectIdProperty = new f<>(INSTANCE, 4, 4, "schoolSubjectId", 0);
        PROPERTIES = new f[]{hashProperty, ID_PROPERTY, nameProperty, qNameProperty, schoolSubjectIdProperty};
        // Reading SchoolSubjectInfo.INSTANCE initializes SchoolSubjectInfo before the relation is
        // built.
        SchoolSubjectInfo schoolSubjectInfo = SchoolSubjectInfo.INSTANCE;
        g_2 schoolSubjectGetter = new g_2<SchoolScope, SchoolSubject>() {};
        // The to-one is built on property id 4, the one SchoolScopeCursor writes under
        // SCHOOL_SUBJECT_ID.
        SCHOOL_SUBJECT_RELATION = new b_2<>(INSTANCE, schoolSubjectInfo, schoolSubjectIdProperty, schoolSubjectGetter);
        SchoolClassInfo classInfo = SchoolClassInfo.INSTANCE;
        yc.f classGetter = new yc.f<SchoolScope, SchoolClass>() {};
        // Unlike the to-one, this relation is given no property from PROPERTIES. Reading
        // SchoolClassInfo.INSTANCE above initializes SchoolClassInfo first.
        SCHOOL_CLASSES_RELATION = new b_2<>(INSTANCE, classInfo, classGetter, 4);
    }

    @Override
    public final yc.b_2<SchoolScope> h() {
        return ID_GETTER;
    }

    @Override
    public final f<SchoolScope>[] i() {
        return PROPERTIES;
    }

    @Override
    public final Class<SchoolScope> j() {
        return SchoolScope.class;
    }

    @Override
    public final String l() {
        return "SchoolScope";
    }

    @Override
    public final yc.a_2<SchoolScope> n() {
        return CURSOR_FACTORY;
    }

    @Override
    public final int o() {
        return 7;
    }

    public static final class SchoolScopeIdGetter implements yc.b_2 {
        @Override
        public final long a(Object object) {
            return ((SchoolScope) object).getId();
        }
    }
}
