/*
 * Describes the Trophy entity to ObjectBox: its name, entity id, five properties with their
 * ordinals and ids, the factory for its cursors and how to read an object's id. The property ids
 * here must match the __ID constants in TrophyCursor.
 */
package pl.obsalix.omnibus.model.dao.trophy;

import io.objectbox.EntityInfo;
import io.objectbox.Property;

import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

public final class TrophyEntityInfo implements EntityInfo<Trophy> {
    public static final TrophyCursor.TrophyCursorFactory CURSOR_FACTORY = new TrophyCursor.TrophyCursorFactory();

    public static final TrophyIdGetter ID_GETTER = new TrophyIdGetter();

    /**
     * INSTANCE is declared before the static block, so it already exists when the Property objects
     * below take it as their owner.
     */
    public final static TrophyEntityInfo INSTANCE = new TrophyEntityInfo();
    public final static Property<Trophy> id;

    public final static Property<Trophy>[] PROPERTIES;

    static {
        Property<Trophy> hash = new Property<>(INSTANCE, 0, 1, int.class, "hash");
        // Arguments are owner, ordinal, property id, type and name; the extra two mark this as the
        // id property with database name id.
        id = new Property<>(INSTANCE, 1, 2, long.class, "id", true, "id");
        // Ordinals 0 to 4 follow the array order. TrophyCursor.put passes ids 1, 3, 4 and 5 as
        // property ids and sends id 2 as the record key.
        PROPERTIES = new Property[]{hash, id, new Property<>(INSTANCE, 2, 3, String.class, "name"), new Property<>(INSTANCE, 3, 4, String.class, "description"), new Property<>(INSTANCE, 4, 5, long.class, "imageId")};
    }

    @Override
    public final Property<Trophy>[] getAllProperties() {
        return PROPERTIES;
    }

    @Override
    public final String getEntityName() {
        return "Trophy";
    }

    @Override
    public final int getEntityId() {
        return 9;
    }

    @Override
    public final Class<Trophy> getEntityClass() {
        return Trophy.class;
    }

    @Override
    public final CursorFactory<Trophy> getCursorFactory() {
        return CURSOR_FACTORY;
    }

    @Override
    public final IdGetter<Trophy> getIdGetter() {
        return ID_GETTER;
    }

    public static final class TrophyIdGetter implements IdGetter<Trophy> {
        @Override
        public final long getId(Trophy entity) {
            return entity.getId();
        }
    }

    @Override
    public String getDbName() {
        return "Trophy";
    }

    @Override
    public Property<Trophy> getIdProperty() {
        return id;
    }
}
