/*
 * Describes the SchoolType entity to ObjectBox: its class, names, entity id, id getter, cursor
 * factory and three properties, hash, id and name. All members are static and built once, so every
 * caller shares one description. Each Property points back at info, and its property id must agree
 * with the constants in SchoolTypeCursor. getEntityName and getDbName both return "SchoolType".
 */
package pl.obsalix.omnibus.model.dao.school.type;

import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

import io.objectbox.EntityInfo;
import io.objectbox.Property;

public final class SchoolTypeInfo implements EntityInfo<SchoolType> {
    public final static Class<SchoolType> __ENTITY_CLASS = SchoolType.class;

    public final static String __DB_NAME = "SchoolType";

    public final static int __ENTITY_ID = 5;

    public final static SchoolTypeCursor.SchoolTypeCursorFactory cursorFactory = new SchoolTypeCursor.SchoolTypeCursorFactory();

    public final static SchoolTypeIdGetter idGetter = new SchoolTypeIdGetter();

    /**
     * Must be created before the static block, because every Property refers to info and
     * static initializers run in source order.
     */
    public final static SchoolTypeInfo info = new SchoolTypeInfo();

    public final static Property<SchoolType> id;

    public final static Property<SchoolType>[] __ALL_PROPERTIES;

    static {
        // Property arguments are the position in __ALL_PROPERTIES, the property id, the Java type
        // and the name; hash is reachable only through the array, with no named field of its own.
        Property<SchoolType> hash = new Property<>(info, 0, 1, int.class, "hash");
        // The only property marked as the id property; getIdProperty returns it.
        id = new Property<>(info, 1, 2, long.class, "id", true, "id");
        // The array order matches each Property's position argument (0, 1, 2), so both must be
        // kept in step when a property is added.
        __ALL_PROPERTIES = new Property[]{
                hash,
                id,
                new Property<>(info, 2, 3, String.class, "name")
        };
    }

    @Override
    public Property<SchoolType>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    @Override
    public Class<SchoolType> getEntityClass() {
        return __ENTITY_CLASS;
    }

    @Override
    public String getEntityName() {
        return __DB_NAME;
    }

    @Override
    public int getEntityId() {
        return __ENTITY_ID;
    }

    @Override
    public IdGetter<SchoolType> getIdGetter() {
        return idGetter;
    }

    @Override
    public CursorFactory<SchoolType> getCursorFactory() {
        return cursorFactory;
    }


    public static final class SchoolTypeIdGetter implements IdGetter<SchoolType> {
        @Override
        public long getId(SchoolType object) {
            // SchoolTypeCursor.getId delegates here, so ids are always read through the entity's
            // getter.
            return object.getId();
        }
    }

    @Override
    public String getDbName() {
        return "SchoolType";
    }

    @Override
    public Property<SchoolType> getIdProperty() {
        return id;
    }
}
