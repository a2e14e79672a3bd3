/*
 * Writes Trophy objects into the ObjectBox store through a native cursor handle, packing all their
 * properties by numeric id into one collect call and writing the returned id back onto the entity.
 * TrophyCursorFactory builds these cursors for a given transaction.
 */
package pl.obsalix.omnibus.model.dao.trophy;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;

import io.objectbox.internal.CursorFactory;

public final class TrophyCursor extends Cursor<Trophy> {
    public static final TrophyEntityInfo.TrophyIdGetter ID_GETTER = TrophyEntityInfo.ID_GETTER;

    // Property ids as declared in TrophyEntityInfo
    public final static int __ID_hash = 1;
    public final static int __ID_name = 3;
    public final static int __ID_description = 4;
    public final static int __ID_imageId = 5;

    @Override
    public final long getId(Trophy entity) {
        return ID_GETTER.getId(entity);
    }

    @Override
    public final long put(Trophy entity) {
        String name = entity.getName();
        // A property id of 0 marks an unused slot, the same marker the call uses for its empty
        // slots, so a null name or description is left out.
        int __id1 = name != null ? __ID_name : 0;
        String description = entity.getDescription();
        int __id2 = description != null ? __ID_description : 0;

        long imageId = entity.getImageId();
        // Slots go by type: two string pairs filled, the third string pair and the bytes pair
        // zeroed, imageId and hash in long pairs, and the int, float and double pairs left at
        // zero.
        long __assignedId = collect313311(this.cursor, entity.getId(), 3, __id1, name, __id2, description, 0, null, 0, null, __ID_imageId, imageId, __ID_hash, entity.getHash(), 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0);
        entity.setId(__assignedId);
        return __assignedId;
    }

    public TrophyCursor(Transaction transaction, long cursor, BoxStore boxStore) {
        super(transaction, cursor, TrophyEntityInfo.INSTANCE, boxStore);
    }

    public static final class TrophyCursorFactory implements CursorFactory<Trophy> {
        @Override
        public final Cursor<Trophy> createCursor(Transaction tx, long cursorHandle, BoxStore boxStore) {
            return new TrophyCursor(tx, cursorHandle, boxStore);
        }
    }
}
