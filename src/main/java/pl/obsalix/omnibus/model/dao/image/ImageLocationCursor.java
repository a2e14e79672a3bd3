/*
 * Writes ImageLocation objects into the ObjectBox store. put gathers each field under its numeric
 * property id, hands them all to one native collect call, and copies the id the store assigns back
 * into the object. The factory lets ObjectBox build this cursor for a transaction. The property
 * ids here must match those declared in ImageLocationEntityInfo.
 */
package pl.obsalix.omnibus.model.dao.image;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;

import pl.obsalix.omnibus.model.pojo.ImageSize;

import io.objectbox.internal.CursorFactory;

public final class ImageLocationCursor extends Cursor<ImageLocation> {
    /**
     * Turns an ImageSize into the int that the size property is stored as. It is called only for a
     * non-null size.
     */
    public final ImageSize.ImageSizeConverter sizeConverter = new ImageSize.ImageSizeConverter();
    public final static pl.obsalix.omnibus.model.dao.image.ImageLocationEntityInfo.ImageLocationIdGetter idGetter = pl.obsalix.omnibus.model.dao.image.ImageLocationEntityInfo.__ID_GETTER;

    // ObjectBox property ids
    public final static int lastUpdateUnixTimeId = 2;
    public final static int urlId = 3;
    public final static int sizeId = 4;
    public final static int imageIdId = 5;
    public ImageLocationCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, pl.obsalix.omnibus.model.dao.image.ImageLocationEntityInfo.__INSTANCE, boxStore);
    }

    @Override
    public long getId(ImageLocation entity) {
        return idGetter.getId(entity);
    }

    @Override
    public long put(ImageLocation entity) {
        String url = entity.getUrl();
        // A property id of 0 makes collect skip that slot, so a null URL or size is not written.
        // For a null size the converter is also never called.
        final int urlIndex = url != null ? urlId : 0;
        final ImageSize size = entity.getSize();
        final int sizeIndex = size != null ? sizeId : 0;
        // flags 3: first and final collect call of this put
        long assignedId = collect313311(cursor, entity.getId(), 3, urlIndex, url, 0, null, 0, null, 0, null, lastUpdateUnixTimeId, entity.getLastUpdateUnixTime(), imageIdId, entity.getImageId(), sizeIndex, sizeIndex != 0 ? sizeConverter.convertToDatabaseValue(size).intValue() : 0L, 0, 0, 0, 0,0,0,0,0, 0,0);
        // Writing the assigned id back lets a later put of the same object update its record
        // rather than insert a new one.
        entity.setId(assignedId);
        return assignedId;
    }

    public static final class ImageLocationCursorFactory implements CursorFactory<ImageLocation> {
        @Override
        public Cursor<ImageLocation> createCursor(Transaction tx, long cursor, BoxStore boxStore) {
            return new ImageLocationCursor(tx, cursor, boxStore);
        }
    }
}
