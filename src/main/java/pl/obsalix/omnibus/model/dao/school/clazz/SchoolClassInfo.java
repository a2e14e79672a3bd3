/*
 * Describes SchoolClass to ObjectBox: four properties, the id getter, the cursor factory, entity
 * id 6 and the ToOne relation to SchoolType. SCHOOL_TYPE_RELATION is built last in the static
 * block because it needs SCHOOL_TYPE_ID_PROPERTY. The SchoolClass constructors pass that relation
 * to each new ToOne.
 */
package pl.obsalix.omnibus.model.dao.school.clazz;

import pl.obsalix.omnibus.model.dao.school.type.SchoolType;
import pl.obsalix.omnibus.model.dao.school.type.SchoolTypeInfo;

import io.objectbox.EntityInfo;
import io.objectbox.Property;

import io.objectbox.internal.ToOneGetter;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;
import io.objectbox.relation.RelationInfo;
import io.objectbox.relation.ToOne;

public final class SchoolClassInfo implements EntityInfo<SchoolClass> {
    public static final SchoolClassCursor.SchoolClassCursorFactory CURSOR_FACTORY = new SchoolClassCursor.SchoolClassCursorFactory();
    public static final SchoolClassIdGetter ID_GETTER = new SchoolClassIdGetter();
    /**
     * Declared before the static block, which uses it for every Property and for the relation.
     */
    public static final SchoolClassInfo INSTANCE = new SchoolClassInfo();
    public static final Property<SchoolClass> ID_PROPERTY;
    public static final Property<SchoolClass> SCHOOL_TYPE_ID_PROPERTY;
    public static final Property<SchoolClass>[] PROPERTIES;
    public static final RelationInfo<SchoolClass, SchoolType> SCHOOL_TYPE_RELATION;

    static {
        // Here hash sits at position 0 and id at position 1, so getIdProperty returns ID_PROPERTY
        // directly and not PROPERTIES[0].
        Property hashProperty = new Property<>(INSTANCE, 0, 1, int.class, "hash");
        ID_PROPERTY = new Property<>(INSTANCE, 1, 2, long.class, "id", true, "id");
        Property nameProperty = new Property<>(INSTANCE, 2, 3, String.class, "name");
        // The trailing true marks the property as virtual: SchoolClass has no schoolTypeId field,
        // and the value is the ToOne's target id.
        SCHOOL_TYPE_ID_PROPERTY = new Property<>(INSTANCE, 3, 4, long.class, "schoolTypeId", true);
        PROPERTIES = new Property[]{hashProperty, ID_PROPERTY, nameProperty, SCHOOL_TYPE_ID_PROPERTY};
        SchoolTypeInfo schoolTypeInfo = SchoolTypeInfo.info;
        // Gives the relation access to each entity's ToOne.
        ToOneGetter schoolTypeGetter = new ToOneGetter<SchoolClass, SchoolType>() {
            public ToOne<SchoolType> getToOne(SchoolClass entity) {
                return entity.getSchoolType();
            }
        };
        // Links the schoolTypeId column to SchoolTypeInfo.info as the target entity.
        SCHOOL_TYPE_RELATION = new RelationInfo<>(INSTANCE, schoolTypeInfo, SCHOOL_TYPE_ID_PROPERTY, schoolTypeGetter);
    }

    @Override
    public final IdGetter<SchoolClass> getIdGetter() {
        return ID_GETTER;
    }

    @Override
    public final Property<SchoolClass>[] getAllProperties() {
        return PROPERTIES;
    }

    @Override
    public final Class<SchoolClass> getEntityClass() {
        return SchoolClass.class;
    }

    @Override
    public final String getEntityName() {
        return "SchoolClass";
    }

    @Override
    public final CursorFactory<SchoolClass> getCursorFactory() {
        return CURSOR_FACTORY;
    }

    @Override
    public final int getEntityId() {
        return 6;
    }

    public static final class SchoolClassIdGetter implements IdGetter {
        @Override
        public final long getId(Object object) {
            return ((SchoolClass) object).getId();
        }
    }

    @Override
    public String getDbName() {
        return "SchoolClass";
    }

    @Override
    public Property<SchoolClass> getIdProperty() {
        return ID_PROPERTY;
    }
}
