/*
 * Describes SchoolScope to ObjectBox: five properties, the id getter, the cursor factory, entity
 * id 7 and two relations. One is a ToOne to SchoolSubject backed by the schoolSubjectId column;
 * the other is a ToMany to SchoolClass kept as a separate relation. Both RelationInfo objects are
 * built at the end of the static block, after the properties they use. The SchoolScope
 * constructors pass them to each new ToOne and ToMany.
 */
package pl.obsalix.omnibus.model.dao.school.scope;

import io.objectbox.relation.RelationInfo;

import pl.obsalix.omnibus.model.dao.school.clazz.SchoolClass;
import pl.obsalix.omnibus.model.dao.school.clazz.SchoolClassInfo;
import pl.obsalix.omnibus.model.dao.school.subject.SchoolSubject;
import pl.obsalix.omnibus.model.dao.school.subject.SchoolSubjectInfo;

import io.objectbox.EntityInfo;
import io.objectbox.Property;

import io.objectbox.internal.ToOneGetter;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;
import io.objectbox.internal.ToManyGetter;
import io.objectbox.relation.ToOne;
import java.util.List;

public final class SchoolScopeInfo implements EntityInfo<SchoolScope> {
    public static final SchoolScopeCursor.SchoolScopeCursorFactory CURSOR_FACTORY = new SchoolScopeCursor.SchoolScopeCursorFactory();
    public static final SchoolScopeIdGetter ID_GETTER = new SchoolScopeIdGetter();
    /**
     * Declared above the static block, which passes it to every Property and RelationInfo.
     */
    public static final SchoolScopeInfo INSTANCE = new SchoolScopeInfo();
    public static final Property<SchoolScope> ID_PROPERTY;
    public static final Property<SchoolScope>[] PROPERTIES;
    public static final RelationInfo<SchoolScope, SchoolSubject> SCHOOL_SUBJECT_RELATION;
    public static final RelationInfo<SchoolScope, SchoolClass> SCHOOL_CLASSES_RELATION;

    static {
        // Position comes before the property id. For example, qName sits at position 3 but has id
        // 6, the id SchoolScopeCursor writes it under.
        Property hashProperty = new Property<>(INSTANCE, 0, 1, int.class, "hash");
        ID_PROPERTY = new Property<>(INSTANCE, 1, 2, long.class, "id", true, "id");
        Property nameProperty = new Property<>(INSTANCE, 2, 3, String.class, "name");
        Property qNameProperty = new Property<>(INSTANCE, 3, 6, String.class, "qName");
        // The trailing true marks the property as virtual: SchoolScope has no such field, and the
        // value is the ToOne's target id.
        Property schoolSubjectIdProperty = new Property<>(INSTANCE, 4, 4, long.class, "schoolSubjectId", true);
        PROPERTIES = new Property[]{hashProperty, ID_PROPERTY, nameProperty, qNameProperty, schoolSubjectIdProperty};
        SchoolSubjectInfo schoolSubjectInfo = SchoolSubjectInfo.INSTANCE;
        ToOneGetter schoolSubjectGetter = new ToOneGetter<SchoolScope, SchoolSubject>() {
            public ToOne<SchoolSubject> getToOne(SchoolScope entity) {
                return entity.getSchoolSubject();
            }
        };
        SCHOOL_SUBJECT_RELATION = new RelationInfo<>(INSTANCE, schoolSubjectInfo, schoolSubjectIdProperty, schoolSubjectGetter);
        SchoolClassInfo classInfo = SchoolClassInfo.INSTANCE;
        // Gives the relation access to each scope's ToMany of classes, which is itself a List.
        ToManyGetter classGetter = new ToManyGetter<SchoolScope, SchoolClass>() {
            public List<SchoolClass> getToMany(SchoolScope entity) {
                return entity.getSchoolClasses();
            }
        };
        // With no backing property this is a standalone relation; the last argument, 4, is its
        // relation id in the store model, not a property id.
        SCHOOL_CLASSES_RELATION = new RelationInfo<>(INSTANCE, classInfo, classGetter, 4);
    }

    @Override
    public final IdGetter<SchoolScope> getIdGetter() {
        return ID_GETTER;
    }

    @Override
    public final Property<SchoolScope>[] getAllProperties() {
        return PROPERTIES;
    }

    @Override
    public final Class<SchoolScope> getEntityClass() {
        return SchoolScope.class;
    }

    @Override
    public final String getEntityName() {
        return "SchoolScope";
    }

    @Override
    public final CursorFactory<SchoolScope> getCursorFactory() {
        return CURSOR_FACTORY;
    }

    @Override
    public final int getEntityId() {
        return 7;
    }

    public static final class SchoolScopeIdGetter implements IdGetter {
        @Override
        public final long getId(Object object) {
            return ((SchoolScope) object).getId();
        }
    }

    @Override
    public String getDbName() {
        return "SchoolScope";
    }

    @Override
    public Property<SchoolScope> getIdProperty() {
        // hash occupies position 0, so the id property is returned through its constant.
        return ID_PROPERTY;
    }
}
