/*
 * Describes the ActiveHandbook entity to the ObjectBox store through one static instance that
 * holds five long properties, an id getter and a cursor factory. The EntityInfo methods hand these
 * out to the store. Only classId and subjectId have their own public fields; the other properties
 * are reached through the properties array.
 */
package pl.obsalix.omnibus.model.dao.handbook;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

public final class ActiveHandbookEntityInfo implements EntityInfo<ActiveHandbook> {

    public static final ActiveHandbookCursor.ActiveHandbookCursorFactory cursorFactory =
            new ActiveHandbookCursor.ActiveHandbookCursorFactory();
    public static final ActiveHandbookEntityInfo.ActiveHandbookIdGetter idGetter =
            new ActiveHandbookEntityInfo.ActiveHandbookIdGetter();
    /**
     * Assigned before the static block because Java runs static initialisers in textual order, so
     * entityInfo is already non-null when the Property constructors below receive it.
     */
    public static final ActiveHandbookEntityInfo entityInfo = new ActiveHandbookEntityInfo();

    public static final Property<ActiveHandbook> classId;
    public static final Property<ActiveHandbook> subjectId;
    public static final Property<ActiveHandbook>[] properties;

    static {
        // Arguments are the position in properties, the model property id, the Java type and the
        // name; the true flag and "id" mark the id property. Positions run 0 to 4 while model ids
        // skip 2, e.g. lastUpdateUnixTime is position 1 with id 6.
        Property<ActiveHandbook> id = new Property<>(entityInfo, 0, 1, long.class, "id", true, "id");
        Property<ActiveHandbook> lastUpdateUnixTime =
                new Property<>(entityInfo, 1, 6, long.class, "lastUpdateUnixTime");
        classId = new Property<>(entityInfo, 2, 3, long.class, "classId");
        subjectId = new Property<>(entityInfo, 3, 4, long.class, "subjectId");
        properties = new Property[] {
                id,
                lastUpdateUnixTime,
                classId,
                subjectId,
                new Property<>(entityInfo, 4, 5, long.class, "handbookId")
        };
    }

    @Override
    public final Property<ActiveHandbook>[] getAllProperties() {
        return properties;
    }

    public static final class ActiveHandbookIdGetter implements IdGetter<ActiveHandbook> {

        @Override
        public final long getId(ActiveHandbook entity) {
            return entity.getId();
        }
    }

    @Override
    public final IdGetter<ActiveHandbook> getIdGetter() {
        return idGetter;
    }

    @Override
    public final CursorFactory<ActiveHandbook> getCursorFactory() {
        return cursorFactory;
    }

    @Override
    public final String getEntityName() {
        return "ActiveHandbook";
    }

    @Override
    public final Class<ActiveHandbook> getEntityClass() {
        return ActiveHandbook.class;
    }

    @Override
    public final int getEntityId() {
        return 14;
    }

    @Override
    public String getDbName() {
        return "ActiveHandbook";
    }

    @Override
    public Property<ActiveHandbook> getIdProperty() {
        // Relies on id being the first entry of properties; reordering the array would change what
        // this returns.
        return properties[0];
    }
}
