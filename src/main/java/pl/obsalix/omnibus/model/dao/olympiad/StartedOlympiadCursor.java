/*
 * Stores StartedOlympiad objects in ObjectBox. put passes the start time and the user id as two
 * long values in one collect call, then copies the assigned id back onto the entity. The property
 * ids 6 and 8 are not consecutive, and they must equal the ones StartedOlympiadInfo declares for
 * these properties.
 */
package pl.obsalix.omnibus.model.dao.olympiad;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.internal.CursorFactory;

public final class StartedOlympiadCursor extends Cursor<StartedOlympiad> {
  public StartedOlympiadCursor(Transaction tx, long cursor, BoxStore boxStore) {
    super(tx, cursor, StartedOlympiadInfo.INSTANCE, boxStore);
  }

  public static final StartedOlympiadInfo.StartedOlympiadIdGetter ID_GETTER = StartedOlympiadInfo.idGetter;

  public static final int __ID_unixStartTime;

  public static final int __ID_userId;

  // Property ids; reading the entity info keeps it initialized first
  static {
    Factory unixStartTimeFactory = StartedOlympiadInfo.cursorFactory;
    __ID_unixStartTime = 6;
    Factory userIdFactory = StartedOlympiadInfo.cursorFactory;
    __ID_userId = 8;
  }

  @Override
  public long getId(StartedOlympiad entity) {
    return ID_GETTER.getId(entity);
  }

  /**
   * Writes the entity and stores the ID assigned to it.
   */
  @Override
  public long put(StartedOlympiad entity) {
    // Both fields fill long slots, and the remaining slots are 0. An entity id of 0 asks the store
    // for a new id, and any other id overwrites that record.
    long __assignedId = collect004000(cursor, entity.getId(), 3, __ID_unixStartTime, entity.getUnixStartTime(), __ID_userId, entity.getUserId(), 0, 0, 0, 0);
    // With the assigned id kept on the object, a repeat put updates its record instead of adding
    // another one.
    entity.setId(__assignedId);
    return __assignedId;
  }

  public static final class Factory implements CursorFactory<StartedOlympiad> {
    @Override
    public Cursor<StartedOlympiad> createCursor(Transaction tx, long cursor, BoxStore boxStore) {
      return new StartedOlympiadCursor(tx, cursor, boxStore);
    }
  }
}
