package pl.obsalix.omnibus.model.dao.tag;

import dbcursor.CursorCreator;
import dbcursor.IdAccessor;

import dbmeta.EntityDescriptor;
import dbmeta.EntityProperty;

public final class TagInfo implements EntityDescriptor<Tag> {
    public final static Class<Tag> __ENTITY_CLASS = Tag.class;

    public final static String __DB_NAME = "Tag";

    /**
     * Type id reported by getEntityTypeId; it must differ from other entities, as SchoolType uses
     * 5.
     */
    public final static int __ENTITY_ID = 10;

    public final static TagCursor.TagCursorFactory cursorFactory = new TagCursor.TagCursorFactory();

    public final static TagIdGetter idGetter = new TagIdGetter();

    /**
     * Must precede the static block, because each EntityProperty refers to info and static fields
     * initialise in source order.
     */
    public final static TagInfo info = new TagInfo();

    public final static EntityProperty<Tag> id;

    public final static EntityProperty<Tag>[] __ALL_PROPERTIES;

    static {
        // The second argument is the position in __ALL_PROPERTIES (0 to 3) and the third is the
        // property id used by TagCursor, e.g. qName is 6.
        EntityProperty<Tag> hash = new EntityProperty<>(info, 0, 1, "hash");
        id = new EntityProperty<>(info, 1, 2);
        __ALL_PROPERTIES = new EntityProperty[]{
                hash,
                id,
                new EntityProperty<>(info, 2, 3, "name"),
                new EntityProperty<>(info, 3, 6, "qName")
        };
    }

    @Override
    public EntityProperty<Tag>[] getAllProperties() {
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
    public int getEntityTypeId() {
        return __ENTITY_ID;
    }

    @Override
    public IdAccessor<Tag> getIdAccessor() {
        return idGetter;
    }

    @Override
    public CursorCreator<Tag> getCursorCreator() {
        return cursorFactory;
    }


    public static final class TagIdGetter implements IdAccessor<Tag> {
        @Override
        public long getId(Tag object) {
            return object.getId();
        }
    }
}
