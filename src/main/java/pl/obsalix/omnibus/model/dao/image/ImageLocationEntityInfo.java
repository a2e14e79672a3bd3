/*
 * Describes the ImageLocation entity to ObjectBox: its entity id and names, its five properties
 * with their ordinals and property ids, how to read an object's id, and which factory makes its
 * cursors. Only size and imageId are kept as public Property fields. The rest are reachable only
 * through __ALL_PROPERTIES. Every property id here must equal the constant ImageLocationCursor
 * writes under.
 */
package pl.obsalix.omnibus.model.dao.image;

import pl.obsalix.omnibus.model.pojo.ImageSize;

import io.objectbox.EntityInfo;
import io.objectbox.Property;

import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

public final class ImageLocationEntityInfo implements EntityInfo<ImageLocation> {
    public static final ImageLocationCursor.ImageLocationCursorFactory __CURSOR_FACTORY = new ImageLocationCursor.ImageLocationCursorFactory();
    public static final ImageLocationEntityInfo.ImageLocationIdGetter __ID_GETTER = new ImageLocationEntityInfo.ImageLocationIdGetter();
    /**
     * __INSTANCE must be created before the static block below, which passes it to every Property.
     * Java runs these initializers in textual order, so moving the block above this line would
     * hand the properties null.
     */
    public static final ImageLocationEntityInfo __INSTANCE = new ImageLocationEntityInfo();
    public static final Property<ImageLocation> size;
    public static final Property<ImageLocation> imageId;
    public static final Property<ImageLocation>[] __ALL_PROPERTIES;
    public ImageLocationEntityInfo() {
    }

    @Override
    public Property<ImageLocation>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    @Override
    public IdGetter<ImageLocation> getIdGetter() {
        return __ID_GETTER;
    }

    @Override
    public CursorFactory<ImageLocation> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    @Override
    public String getEntityName() {
        return "ImageLocation";
    }

    @Override
    public Class<ImageLocation> getEntityClass() {
        return ImageLocation.class;
    }

    @Override
    public int getEntityId() {
        return 18;
    }

    static {
        Property<ImageLocation> id = new Property<>(__INSTANCE, 0, 1, long.class, "id", true, "id");
        Property<ImageLocation> lastUpdateUnixTime = new Property<>(__INSTANCE, 1, 2, long.class, "lastUpdateUnixTime");
        Property<ImageLocation> url = new Property<>(__INSTANCE, 2, 3, String.class, "url");
        // size is stored as an int and mapped to and from ImageSize through ImageSizeConverter.
        size = new Property<>(__INSTANCE, 3, 4, int.class, "size", false, "size", ImageSize.ImageSizeConverter.class, ImageSize.class);
        imageId = new Property<>(__INSTANCE, 4, 5, long.class, "imageId");
        __ALL_PROPERTIES = new Property[]{id, lastUpdateUnixTime, url, size, imageId};
    }

    public static final class ImageLocationIdGetter implements IdGetter<ImageLocation> {
        @Override
        public long getId(ImageLocation object) {
            return object.getId();
        }
    }

    @Override
    public String getDbName() {
        return "ImageLocation";
    }

    @Override
    public Property<ImageLocation> getIdProperty() {
        // Relies on id staying first in __ALL_PROPERTIES.
        return __ALL_PROPERTIES[0];
    }
}
