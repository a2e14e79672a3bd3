/*
 * Writes ActiveHandbook rows: put sends the four long columns in one collect004000 call, leaving
 * out a null handbook id, and copies the returned id back onto the entity.
 */
package pl.obsalix.omnibus.model.dao.handbook;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;

import io.objectbox.internal.CursorFactory;

public final class ActiveHandbookCursor extends Cursor {
    public static final ActiveHandbookEntityInfo.ActiveHandbookIdGetter idGetter = ActiveHandbookEntityInfo.idGetter;
    /**
     * Property ids of the four long columns, one for each long slot of the collect call.
     */
    public static final int lastUpdateOffset = 6, classIdOffset = 3, subjectIdOffset = 4, handbookIdOffset = 5;

    public ActiveHandbookCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, ActiveHandbookEntityInfo.entityInfo, boxStore);
    }

    @Override
    public final long getId(Object data) {
        return idGetter.getId((ActiveHandbook) data);
    }

    @Override
    public final long put(Object entity) {
        final ActiveHandbook activeHandbook = (ActiveHandbook) entity;
        final Long handbookId = activeHandbook.getHandbookId();
        // The boxed handbookId is unboxed only when it is not null; otherwise the pair sent is
        // offset 0 and value 0, so null gives (0, 0) while 42L gives (5, 42).
        final int handbookIdOffsetOrZero = handbookId != null ? handbookIdOffset : 0;
        final long id = collect004000(cursor, activeHandbook.getId(), 3, lastUpdateOffset, activeHandbook.getLastUpdateUnixTime(), classIdOffset, activeHandbook.getClassId(), subjectIdOffset, activeHandbook.getSubjectId(), handbookIdOffsetOrZero, handbookIdOffsetOrZero != 0 ? handbookId : 0);
        // Writing the id back makes a later put of the same object update its row.
        activeHandbook.setId(id);
        return id;
    }

    public static final class ActiveHandbookCursorFactory implements CursorFactory<ActiveHandbook>
    {
        @Override
        public final Cursor<ActiveHandbook> createCursor(Transaction tx, long cursor, BoxStore boxStore) {
            return new ActiveHandbookCursor(tx, cursor, boxStore);
        }
    }
}
