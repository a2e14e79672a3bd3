/*
 * Describes the Notification entity to ObjectBox: entity id 22, five properties with their
 * ordinals and property ids (id 1, receiptTime 9, rawData 10, seen 5, typeId 11), the id getter
 * and the cursor factory. Only id, receiptTime and seen are exposed as fields. idProperty and
 * receiptTimeProperty are second names for the same objects. These ids must match the constants
 * NotificationCursor writes under.
 */
package pl.obsalix.omnibus.model.dao.notification;

import io.objectbox.EntityInfo;
import io.objectbox.Property;

import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

public final class NotificationEntityInfo implements EntityInfo<Notification> {
    public static final NotificationCursor.NotificationCursorFactory __CURSOR_FACTORY = new NotificationCursor.NotificationCursorFactory();
    public static final NotificationEntityInfo.NotificationIdGetter __ID_GETTER = new NotificationEntityInfo.NotificationIdGetter();
    /**
     * Must precede every Property initializer and the static block. Static initialization runs in
     * textual order, so anything built before this line would receive null.
     */
    public static final NotificationEntityInfo __INSTANCE = new NotificationEntityInfo();
    public static final Property<Notification> id = new Property<>(__INSTANCE, 0, 1, long.class, "id", true, "id");
    public static final Property<Notification> receiptTime = new Property<>(__INSTANCE, 1, 9, long.class, "receiptTime");
    public static final Property<Notification> seen;
    public static final Property<Notification>[] __ALL_PROPERTIES;
    /**
     * These are aliases, not copies: they refer to the very Property objects above. They must stay
     * below them, or they would be null.
     */
    public static final Property<Notification> idProperty = id;
    public static final Property<Notification> receiptTimeProperty = receiptTime;

    public NotificationEntityInfo() {
    }

    @Override
    public Property<Notification>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    @Override
    public IdGetter<Notification> getIdGetter() {
        return __ID_GETTER;
    }

    @Override
    public CursorFactory<Notification> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    @Override
    public String getEntityName() {
        return "Notification";
    }

    @Override
    public Class<Notification> getEntityClass() {
        return Notification.class;
    }

    @Override
    public int getEntityId() {
        return 22;
    }

    static {
        Property<Notification> rawData = new Property<>(__INSTANCE, 2, 10, String.class, "rawData");
        seen = new Property<>(__INSTANCE, 3, 5, boolean.class, "seen");
        // The typeId Property is created inline and is reachable only through this array, at index
        // 4.
        __ALL_PROPERTIES = new Property[]{id, receiptTime, rawData, seen, new Property<>(__INSTANCE, 4, 11, int.class, "typeId")};
    }

    public static final class NotificationIdGetter implements IdGetter<Notification> {
        @Override
        public long getId(Notification object) {
            return object.getId();
        }
    }

    @Override
    public String getDbName() {
        return "Notification";
    }

    @Override
    public Property<Notification> getIdProperty() {
        return id;
    }
}
