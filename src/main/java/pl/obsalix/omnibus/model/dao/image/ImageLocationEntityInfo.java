package pl.obsalix.omnibus.model.dao.image;

import pl.obsalix.omnibus.model.pojo.ImageSize;

import wc.c_2;
import wc.f;

import yc.a_2;
import yc.b_2;

/**
 * Property metadata for ImageLocation. It must stay consistent with ImageLocationCursor and the
 * stored model.
 */
public final class ImageLocationEntityInfo implements c_2<ImageLocation> {
    public static final ImageLocationCursor.ImageLocationCursorFactory __CURSOR_FACTORY = new ImageLocationCursor.ImageLocationCursorFactory();
    public static final ImageLocationEntityInfo.ImageLocationIdGetter __ID_GETTER = new ImageLocationEntityInfo.ImageLocationIdGetter();
    /**
     * __INSTANCE is declared before every property because each property constructor takes it. If
     * the order were reversed, the properties would receive null during class initialisation.
     */
    public static final ImageLocationEntityInfo __INSTANCE = new ImageLocationEntityInfo();
    public static final f<ImageLocation> size;
    public static final f<ImageLocation> imageId;
    public static final f<ImageLocation>[] __ALL_PROPERTIES;
    public ImageLocationEntityInfo() {
    }

    @Override
    public f<ImageLocation>[] i() {
        return __ALL_PROPERTIES;
    }

    @Override
    public b_2<ImageLocation> h() {
        return __ID_GETTER;
    }

    @Override
    public a_2<ImageLocation> n() {
        return __CURSOR_FACTORY;
    }

    @Override
    public String l() {
        return "ImageLocation";
    }

    @Override
    public Class<ImageLocation> j() {
        return ImageLocation.class;
    }

    @Override
    public int o() {
        return 18;
    }

    static {
        // In each property, the second argument is its position in __ALL_PROPERTIES (0 to 4) and
        // the third is the property id the cursor writes under.
        f<ImageLocation> id = new f<>(__INSTANCE, 0, 1);
        f<ImageLocation> lastUpdateUnixTime = new f<>(__INSTANCE, 1, 2, "lastUpdateUnixTime");
        f<ImageLocation> url = new f<>(__INSTANCE, 2, 3, "url");
        // Size is stored through ImageSizeConverter. Queries on it compare the converted int, not
        // the ImageSize object.
        size = new f<>(__INSTANCE, 3, 4, "size", false, "size", ImageSize.ImageSizeConverter.class, ImageSize.class);
        imageId = new f<>(__INSTANCE, 4, 5, "imageId");
        __ALL_PROPERTIES = new f[]{id, lastUpdateUnixTime, url, size, imageId};
    }

    public static final class ImageLocationIdGetter implements b_2<ImageLocation> {
        @Override
        public long a(ImageLocation object) {
            return object.getId();
        }
    }
}
