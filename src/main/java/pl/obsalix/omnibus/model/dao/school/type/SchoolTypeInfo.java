package pl.obsalix.omnibus.model.dao.school.type;

import dbcursor.CursorCreator;
import dbcursor.IdAccessor;

import dbmeta.EntityDescriptor;
import dbmeta.EntityProperty;

public final class SchoolTypeInfo implements EntityDescriptor<SchoolType> {
    public final static Class<SchoolType> __ENTITY_CLASS = SchoolType.class;

    public final static String __DB_NAME = "SchoolType";

    /**
     * Type id reported by getEntityTypeId; it differs per entity, as Tag uses 10.
     */
    public final static int __ENTITY_ID = 5;

    public final static SchoolTypeCursor.SchoolTypeCursorFactory cursorFactory = new SchoolTypeCursor.SchoolTypeCursorFactory();

    public final static SchoolTypeIdGetter idGetter = new SchoolTypeIdGetter();

    /**
     * Must be created before the static block, because every EntityProperty refers to info and
     * static initializers run in source order.
     */
    public final static SchoolTypeInfo info = new SchoolTypeInfo();

    public final static EntityProperty<SchoolType> id;

    public final static EntityProperty<SchoolType>[] __ALL_PROPERTIES;

    static {
        // The second argument is the position in __ALL_PROPERTIES (0 to 2) and the third is the
        // property id, e.g. name is 3, matching SchoolTypeCursor.__ID_name.
        EntityProperty<SchoolType> hash = new EntityProperty<>(info, 0, 1, "hash");
        id = new EntityProperty<>(info, 1, 2);
        __ALL_PROPERTIES = new EntityProperty[]{
                hash,
                id,
                new EntityProperty<>(info, 2, 3, "name")
        };
    }

    @Override
    public EntityProperty<SchoolType>[] getAllProperties() {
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
    public int getEntityTypeId() {
        return __ENTITY_ID;
    }

    @Override
    public IdAccessor<SchoolType> getIdAccessor() {
        return idGetter;
    }

    @Override
    public CursorCreator<SchoolType> getCursorCreator() {
        return cursorFactory;
    }


    /**
     * Used both by the cursor through ID_GETTER and by getIdAccessor.
     */
    public static final class SchoolTypeIdGetter implements IdAccessor<SchoolType> {
        @Override
        public long getId(SchoolType object) {
            return object.getId();
        }
    }
}
