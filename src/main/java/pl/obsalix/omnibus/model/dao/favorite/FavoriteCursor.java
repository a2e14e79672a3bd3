/*
 * Writes Favorite rows to the ObjectBox store: put passes contentBody, contentId and type to the
 * store in one collect call and copies the id the store returns back onto the entity; the nested
 * factory is how the store creates this cursor.
 */
package pl.obsalix.omnibus.model.dao.favorite;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;

import io.objectbox.internal.CursorFactory;

public final class FavoriteCursor extends Cursor {
    public static final FavoriteEntityInfo.FavoriteIdGetter idGetter = FavoriteEntityInfo.idGetter;
    /**
     * Each offset is the property id declared for that column in FavoriteEntityInfo, so the two
     * must change together.
     */
    public static final int contentIdOffset = 3, typeOffset = 5, contentBodyOffset = 4;

    public FavoriteCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, FavoriteEntityInfo.entityInfo, boxStore);
    }

    @Override
    public final long getId(Object data) {
        return idGetter.getId((Favorite) data);
    }

    @Override
    public final long put(Object entity) {
        final Favorite favorite = (Favorite) entity;
        final String contentBody = favorite.getContentBody();
        // A null body gets offset 0, which leaves that string slot out of the write, just like the
        // 0/null pairs passed for the unused slots below.
        final int contentBodyOffsetOrZero = contentBody != null ? contentBodyOffset : 0;
        long id = collect313311(cursor, favorite.getId(), 3, contentBodyOffsetOrZero, contentBody, 0, null, 0, null, 0, null, contentIdOffset, favorite.getContentId(), typeOffset, favorite.getType(), 0, 0L, 0, 0, 0, 0, 0, 0, 0, 0.0f, 0, 0);
        // Writing the returned id back means a later put of the same object updates this row.
        favorite.setId(id);
        return id;
    }


    public static final class FavoriteCursorFactory implements CursorFactory<Favorite>
    {
        @Override
        public final Cursor<Favorite> createCursor(Transaction tx, long cursor, BoxStore boxStore) {
            return new FavoriteCursor(tx, cursor, boxStore);
        }
    }
}
