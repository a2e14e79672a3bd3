/*
 * Gives ObjectBox the layout of StartedOlympiad: the id, unixStartTime and userId properties,
 * which of them is the id, its entity id and database name, and the cursor factory and id getter
 * to use. INSTANCE is declared before the id field and the static block, so each Property gets an
 * initialized owner. The property ids here (1, 6 and 8) must match the ones StartedOlympiadCursor
 * passes when writing.
 */
package pl.obsalix.omnibus.model.dao.olympiad;

import io.objectbox.Property;
import io.objectbox.EntityInfo;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

public final class StartedOlympiadInfo implements EntityInfo<StartedOlympiad> {

  public static final StartedOlympiadCursor.Factory cursorFactory = new StartedOlympiadCursor.Factory();

  public static final StartedOlympiadIdGetter idGetter = new StartedOlympiadIdGetter();

  public static final StartedOlympiadInfo INSTANCE = new StartedOlympiadInfo();

  public static final Property<StartedOlympiad> id = new Property<>(INSTANCE, 0, 1, long.class, "id", true, "id");

  public static final Property<StartedOlympiad> userId;

  public static final Property<StartedOlympiad>[] properties;

  static {
    // Ordinal 1 places the property at index 1 of the properties array, while 6 is its property id
    // in the store.
    Property<StartedOlympiad> unixStartTime = new Property<>(INSTANCE, 1, 6, long.class, "unixStartTime");
    userId = new Property<>(INSTANCE, 2, 8, long.class, "userId");
    properties = new Property[]{id, unixStartTime, userId};
  }

  // id getter
  @Override
  public IdGetter<StartedOlympiad> getIdGetter() {
    return idGetter;
  }

  // all properties
  @Override
  public Property<StartedOlympiad>[] getAllProperties() {
    return properties;
  }

  // entity class
  @Override
  public Class<StartedOlympiad> getEntityClass() {
    return StartedOlympiad.class;
  }

  // entity name
  @Override
  public String getEntityName() {
    return "StartedOlympiad";
  }

  // cursor factory
  @Override
  public CursorFactory<StartedOlympiad> getCursorFactory() {
    return cursorFactory;
  }

  // entity id
  @Override
  public int getEntityId() {
    // Identifies StartedOlympiad among the entity types in the store's model.
    return 24;
  }

  public static final class StartedOlympiadIdGetter implements IdGetter<StartedOlympiad> {
    @Override
    public long getId(StartedOlympiad object) {
      return object.getId();
    }
  }

  @Override
  public String getDbName() {
    return "StartedOlympiad";
  }

  @Override
  public Property<StartedOlympiad> getIdProperty() {
    return id;
  }
}
