/*
 * Stores ShownResultOlympiad objects in ObjectBox. put writes the user id and the shown flag in a
 * single collect call and copies the assigned id back onto the entity. The property ids 2 and 3
 * used here must match those in ShownResultOlympiadInfo, and the nested Factory lets that class
 * supply a cursor per transaction.
 */
package pl.obsalix.omnibus.model.dao.olympiad;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.internal.CursorFactory;

public final class ShownResultOlympiadCursor extends Cursor<ShownResultOlympiad> {
  public ShownResultOlympiadCursor(Transaction tx, long cursor, BoxStore boxStore) {
    super(tx, cursor, ShownResultOlympiadInfo.INSTANCE, boxStore);
  }

  public static final ShownResultOlympiadInfo.ShownResultOlympiadIdGetter ID_GETTER = ShownResultOlympiadInfo.idGetter;

  public static final int __ID_isResultsAlreadyShown;

  public static final int __ID_userId;

  // Property ids; reading the entity info keeps it initialized first
  static {
    Factory isResultsAlreadyShownFactory = ShownResultOlympiadInfo.cursorFactory;
    __ID_isResultsAlreadyShown = 2;
    Factory userIdFactory = ShownResultOlympiadInfo.cursorFactory;
    __ID_userId = 3;
  }

  @Override
  public long getId(ShownResultOlympiad entity) {
    return ID_GETTER.getId(entity);
  }

  /**
   * Writes the entity and stores the ID assigned to it.
   */
  @Override
  public long put(ShownResultOlympiad entity) {
    // Both values go in long slots, so the boolean is written as 1 for true and 0 for false. An
    // entity id of 0 makes the store assign a new id.
    long __assignedId = collect004000(cursor, entity.getId(), 3, __ID_userId, entity.getUserId(), __ID_isResultsAlreadyShown, entity.isResultsAlreadyShown() ? 1 : 0, 0, 0, 0, 0);
    // Keeping the assigned id on the entity makes the next put update the same record.
    entity.setId(__assignedId);
    return __assignedId;
  }

  public static final class Factory implements CursorFactory<ShownResultOlympiad> {
    @Override
    public Cursor<ShownResultOlympiad> createCursor(Transaction tx, long cursor, BoxStore boxStore) {
      return new ShownResultOlympiadCursor(tx, cursor, boxStore);
    }
  }
}
