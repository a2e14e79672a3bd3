/*
 * Describes the DaoMeta entity to ObjectBox: entity id 1, its three properties with their ordinals
 * and property ids, the id getter and the cursor factory. The property ids (6 for id, 2 for daoId,
 * 7 for lastModificationUnixTime) must match the constants DaoMetaCursor writes under.
 */
package pl.obsalix.omnibus.model.dao.meta;

import io.objectbox.EntityInfo;
import io.objectbox.Property;

import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

public final class DaoMetaEntityInfo implements EntityInfo<DaoMeta> {
    public static final DaoMetaCursor.DaoMetaCursorFactory __CURSOR_FACTORY = new DaoMetaCursor.DaoMetaCursorFactory();
    public static final DaoMetaEntityInfo.DaoMetaIdGetter __ID_GETTER = new DaoMetaEntityInfo.DaoMetaIdGetter();
    public static final DaoMetaEntityInfo __INSTANCE = new DaoMetaEntityInfo();
    /**
     * Must stay below __INSTANCE. Static fields initialize in textual order, so placing this above
     * it would pass null as the entity info.
     */
    public static final Property<DaoMeta> id = new Property<>(__INSTANCE, 0, 6, long.class, "id", true, "id");
    public static final Property<DaoMeta> daoId = new Property<>(__INSTANCE, 1, 2, long.class, "daoId");
    /**
     * lastModificationUnixTime has no field of its own and is reachable only through this array,
     * at index 2.
     */
    public static final Property<DaoMeta>[] __ALL_PROPERTIES = new Property[]{
            id, daoId, new Property<>(__INSTANCE, 2, 7, long.class, "lastModificationUnixTime")};
    public DaoMetaEntityInfo() {
    }

    @Override
    public Property<DaoMeta>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    @Override
    public IdGetter<DaoMeta> getIdGetter() {
        return __ID_GETTER;
    }

    @Override
    public CursorFactory<DaoMeta> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    @Override
    public String getEntityName() {
        return "DaoMeta";
    }

    @Override
    public Class<DaoMeta> getEntityClass() {
        return DaoMeta.class;
    }

    @Override
    public int getEntityId() {
        return 1;
    }

    public static final class DaoMetaIdGetter implements IdGetter<DaoMeta> {
        @Override
        public long getId(DaoMeta object) {
            return object.getId();
        }
    }

    @Override
    public String getDbName() {
        return "DaoMeta";
    }

    @Override
    public Property<DaoMeta> getIdProperty() {
        return id;
    }
}
