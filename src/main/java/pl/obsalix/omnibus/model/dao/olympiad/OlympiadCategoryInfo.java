/*
 * Describes the OlympiadCategory entity to ObjectBox: its three properties, which of them is the
 * id, its entity id, its database name, and the cursor factory and id getter the store uses.
 * Static fields initialize in declaration order, so INSTANCE already exists when the static block
 * passes it to each Property. The property ids set here (hash 1, id 2, name 3) are the ones
 * OlympiadCategoryCursor writes against.
 */
package pl.obsalix.omnibus.model.dao.olympiad;

import io.objectbox.Property;
import io.objectbox.EntityInfo;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

public final class OlympiadCategoryInfo implements EntityInfo<OlympiadCategory> {

    public static final OlympiadCategoryCursor.Factory cursorFactory = new OlympiadCategoryCursor.Factory();

    public static final OlympiadCategoryIdGetter idGetter = new OlympiadCategoryIdGetter();

    public static final OlympiadCategoryInfo INSTANCE = new OlympiadCategoryInfo();

    public static final Property<OlympiadCategory> id;

    public static final Property<OlympiadCategory>[] properties;

    static {
        // The arguments are the owning entity info, the ordinal (the property's index in the
        // properties array), the property id, the Java type and the name.
        Property<OlympiadCategory> hash = new Property<>(INSTANCE, 0, 1, int.class, "hash");
        // The extra arguments mark this as the id property with database name "id", and
        // getIdProperty returns it.
        id = new Property<>(INSTANCE, 1, 2, long.class, "id", true, "id");
        properties = new Property[]{hash, id, new Property<>(INSTANCE, 2, 3, String.class, "name")};
    }

    // id getter
    @Override
    public IdGetter<OlympiadCategory> getIdGetter() {
        return idGetter;
    }

    // all properties
    @Override
    public Property<OlympiadCategory>[] getAllProperties() {
        return properties;
    }

    // entity class
    @Override
    public Class<OlympiadCategory> getEntityClass() {
        return OlympiadCategory.class;
    }

    // entity name
    @Override
    public String getEntityName() {
        return "OlympiadCategory";
    }

    // cursor factory
    @Override
    public CursorFactory<OlympiadCategory> getCursorFactory() {
        return cursorFactory;
    }

    // entity id
    @Override
    public int getEntityId() {
        // The number that identifies OlympiadCategory among the entity types in the store's model.
        return 20;
    }

    public static final class OlympiadCategoryIdGetter implements IdGetter<OlympiadCategory> {
        @Override
        public long getId(OlympiadCategory object) {
            // Delegates to the getId that OlympiadCategory inherits from OpracowaniaEntity.
            return object.getId();
        }
    }

    @Override
    public String getDbName() {
        return "OlympiadCategory";
    }

    @Override
    public Property<OlympiadCategory> getIdProperty() {
        return id;
    }
}
