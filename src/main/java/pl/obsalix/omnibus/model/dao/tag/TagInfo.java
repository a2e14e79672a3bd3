/*
 * Describes the Tag entity to ObjectBox: its class, names, entity id, id getter, cursor factory
 * and four properties, hash, id, name and qName. Everything is static and built once, and each
 * Property refers back to info. The property ids given here have to agree with the constants
 * TagCursor uses when it writes. getEntityName and getDbName both return "Tag".
 */
package pl.obsalix.omnibus.model.dao.tag;

import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

import io.objectbox.EntityInfo;
import io.objectbox.Property;

public final class TagInfo implements EntityInfo<Tag> {
    public final static Class<Tag> __ENTITY_CLASS = Tag.class;

    public final static String __DB_NAME = "Tag";

    public final static int __ENTITY_ID = 10;

    public final static TagCursor.TagCursorFactory cursorFactory = new TagCursor.TagCursorFactory();

    public final static TagIdGetter idGetter = new TagIdGetter();

    /**
     * Must precede the static block, because each Property refers to info and static fields
     * initialise in source order.
     */
    public final static TagInfo info = new TagInfo();

    public final static Property<Tag> id;

    public final static Property<Tag>[] __ALL_PROPERTIES;

    static {
        // Arguments are the position in __ALL_PROPERTIES, the property id, the type and the name;
        // property ids need not follow the positions, as qName (position 3, id 6) shows.
        Property<Tag> hash = new Property<>(info, 0, 1, int.class, "hash");
        // The one property flagged as the id property, which getIdProperty returns.
        id = new Property<>(info, 1, 2, long.class, "id", true, "id");
        // The order here must follow each Property's position argument, 0 to 3.
        __ALL_PROPERTIES = new Property[]{
                hash,
                id,
                new Property<>(info, 2, 3, String.class, "name"),
                new Property<>(info, 3, 6, String.class, "qName")
        };
    }

    @Override
    public Property<Tag>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    @Override
    public Class<Tag> getEntityClass() {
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
    public IdGetter<Tag> getIdGetter() {
        return idGetter;
    }

    @Override
    public CursorFactory<Tag> getCursorFactory() {
        return cursorFactory;
    }


    public static final class TagIdGetter implements IdGetter<Tag> {
        @Override
        public long getId(Tag object) {
            // TagCursor.getId delegates here, so a tag's id is always taken from its getter.
            return object.getId();
        }
    }

    @Override
    public String getDbName() {
        return "Tag";
    }

    @Override
    public Property<Tag> getIdProperty() {
        return id;
    }
}
