/*
 * Writes Notification objects into the ObjectBox store. put gathers rawData, receiptTime, typeId
 * and seen under their property ids into one native collect call, then writes the assigned id back
 * through setId. The transient parsed notification is never written. The factory creates this
 * cursor per transaction, and the ids must match NotificationEntityInfo.
 */
package pl.obsalix.omnibus.model.dao.notification;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;

import io.objectbox.internal.CursorFactory;

public final class NotificationCursor extends Cursor<Notification> {
    public final static pl.obsalix.omnibus.model.dao.notification.NotificationEntityInfo.NotificationIdGetter idGetter = pl.obsalix.omnibus.model.dao.notification.NotificationEntityInfo.__ID_GETTER;

    // ObjectBox property ids
    public final static int receiptTimeId = 9;
    public final static int rawDataId = 10;
    public final static int seenId = 5;
    public final static int typeIdId = 11;
    public NotificationCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, pl.obsalix.omnibus.model.dao.notification.NotificationEntityInfo.__INSTANCE, boxStore);
    }

    @Override
    public long getId(Notification entity) {
        return idGetter.getId(entity);
    }

    /**
     * The boolean seen is written as 1L or 0L and the int typeId widens to long, since these slots
     * carry long values.
     */
    @Override
    public long put(Notification entity) {
        String rawData = entity.rawData;
        // A null rawData gets id 0, which collect skips, so the string slot stays empty.
        final int rawDataIndex = rawData != null ? rawDataId : 0;
        // flags 3: first and final collect call of this put
        long assignedId = collect313311(cursor, entity.getId(), 3, rawDataIndex, rawData, 0, null, 0, null, 0, null, receiptTimeId, entity.getReceiptTime(), typeIdId, entity.getTypeId(), seenId, entity.isSeen() ? 1L : 0L, 0, 0, 0, 0,0,0,0,0, 0,0);
        entity.setId(assignedId);
        return assignedId;
    }

    public static final class NotificationCursorFactory implements CursorFactory<Notification> {
        @Override
        public Cursor<Notification> createCursor(Transaction tx, long cursor, BoxStore boxStore) {
            return new NotificationCursor(tx, cursor, boxStore);
        }
    }
}
