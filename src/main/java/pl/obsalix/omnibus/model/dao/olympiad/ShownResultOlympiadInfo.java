/*
 * Tells ObjectBox how ShownResultOlympiad is stored: its three properties, that id is the id
 * property, its entity id and database name, and the cursor factory and id getter to use. INSTANCE
 * is declared before id and the static block, so every Property receives an initialized owner. The
 * property ids here (id 1, isResultsAlreadyShown 2, userId 3) must line up with those written by
 * ShownResultOlympiadCursor.
 */
package pl.obsalix.omnibus.model.dao.olympiad;

import io.objectbox.Property;
import io.objectbox.EntityInfo;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

public final class ShownResultOlympiadInfo implements EntityInfo<ShownResultOlympiad> {

  public static final ShownResultOlympiadCursor.Factory cursorFactory = new ShownResultOlympiadCursor.Factory();

  public static final ShownResultOlympiadIdGetter idGetter = new ShownResultOlympiadIdGetter();

  public static final ShownResultOlympiadInfo INSTANCE = new ShownResultOlympiadInfo();

  /**
   * The ordinal is 0 and the property id is 1; the extra arguments mark it as the id property
   * stored under the name "id".
   */
  public static final Property<ShownResultOlympiad> id = new Property<>(INSTANCE, 0, 1, long.class, "id", true, "id");

  public static final Property<ShownResultOlympiad> userId;

  public static final Property<ShownResultOlympiad>[] properties;

  static {
    Property<ShownResultOlympiad> isResultsAlreadyShown = new Property<>(INSTANCE, 1, 2, boolean.class, "isResultsAlreadyShown");
    userId = new Property<>(INSTANCE, 2, 3, long.class, "userId");
    // The array order matches the ordinals 0, 1 and 2 given to each Property.
    properties = new Property[]{id, isResultsAlreadyShown, userId};
  }

  // id getter
  @Override
  public IdGetter<ShownResultOlympiad> getIdGetter() {
    return idGetter;
  }

  // all properties
  @Override
  public Property<ShownResultOlympiad>[] getAllProperties() {
    return properties;
  }

  // entity class
  @Override
  public Class<ShownResultOlympiad> getEntityClass() {
    return ShownResultOlympiad.class;
  }

  // entity name
  @Override
  public String getEntityName() {
    return "ShownResultOlympiad";
  }

  // cursor factory
  @Override
  public CursorFactory<ShownResultOlympiad> getCursorFactory() {
    return cursorFactory;
  }

  // entity id
  @Override
  public int getEntityId() {
    // Identifies ShownResultOlympiad among the entity types in the store's model.
    return 28;
  }

  public static final class ShownResultOlympiadIdGetter implements IdGetter<ShownResultOlympiad> {
    @Override
    public long getId(ShownResultOlympiad object) {
      return object.getId();
    }
  }

  @Override
  public String getDbName() {
    return "ShownResultOlympiad";
  }

  @Override
  public Property<ShownResultOlympiad> getIdProperty() {
    return id;
  }
}
