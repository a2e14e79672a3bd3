package pl.obsalix.omnibus.model.dao.school.clazz;

import pl.obsalix.omnibus.model.dao.school.type.SchoolType;
import pl.obsalix.omnibus.model.dao.school.type.SchoolTypeInfo;

import wc.c_2;
import wc.f;

import yc.g_2;

public final class SchoolClassInfo implements c_2<SchoolClass> {
    public static final SchoolClassCursor.SchoolClassCursorFactory CURSOR_FACTORY = new SchoolClassCursor.SchoolClassCursorFactory();
    public static final SchoolClassIdGetter ID_GETTER = new SchoolClassIdGetter();
    /**
     * Must precede the static block, because initializers run top to bottom and every f and the
     * relation receive INSTANCE.
     */
    public static final SchoolClassInfo INSTANCE = new SchoolClassInfo();
    public static final f<SchoolClass> ID_PROPERTY;
    public static final f<SchoolClass> SCHOOL_TYPE_ID_PROPERTY;
    public static final f<SchoolClass>[] PROPERTIES;
    public static final bd.b_2<SchoolClass, SchoolType> SCHOOL_TYPE_RELATION;

    static {
        // The first numbers follow array order. The second numbers must equal the cursor ids: hash
        // 1, id 2, name 3, schoolTypeId 4.
        f hashProperty = new f<>(INSTANCE, 0, 1, "hash");
        ID_PROPERTY = new f<>(INSTANCE, 1, 2);
        f nameProperty = new f<>(INSTANCE, 2, 3, "name");
        // Property id 4 backs both SCHOOL_TYPE_RELATION and the value SchoolClassCursor writes
        // under SCHOOL_TYPE_ID.
        SCHOOL_TYPE_ID_PROPERTY = new f<>(INSTANCE, 3, 4, "schoolTypeId", 0);
        PROPERTIES = new f[]{hashProperty, ID_PROPERTY, nameProperty, SCHOOL_TYPE_ID_PROPERTY};
        // Reading SchoolTypeInfo.INSTANCE initializes SchoolTypeInfo before the relation is built.
        SchoolTypeInfo schoolTypeInfo = SchoolTypeInfo.INSTANCE;
        g_2 schoolTypeGetter = new g_2<SchoolClass, SchoolType>() {};
        SCHOOL_TYPE_RELATION = new bd.b_2<>(INSTANCE, schoolTypeInfo, SCHOOL_TYPE_ID_PROPERTY, schoolTypeGetter);
    }

    @Override
    public final yc.b_2<SchoolClass> h() {
        return ID_GETTER;
    }

    @Override
    public final f<SchoolClass>[] i() {
        return PROPERTIES;
    }

    @Override
    public final Class<SchoolClass> j() {
        return SchoolClass.class;
    }

    @Override
    public final String l() {
        return "SchoolClass";
    }

    @Override
    public final yc.a_2<SchoolClass> n() {
        return CURSOR_FACTORY;
    }

    @Override
    public final int o() {
        return 6;
    }

    public static final class SchoolClassIdGetter implements yc.b_2 {
        @Override
        public final long a(Object object) {
            return ((SchoolClass) object).getId();
        }
    }
}
