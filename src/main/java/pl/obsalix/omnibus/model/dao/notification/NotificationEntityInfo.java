package pl.obsalix.omnibus.model.dao.notification;

import wc.c_2;
import wc.f;

import yc.a_2;
import yc.b_2;

/**
 * Property metadata for Notification. It is paired with NotificationCursor, which uses the same
 * property ids.
 */
public final class NotificationEntityInfo implements c_2<Notification> {
    public static final NotificationCursor.NotificationCursorFactory __CURSOR_FACTORY = new NotificationCursor.NotificationCursorFactory();
    public static final NotificationEntityInfo.NotificationIdGetter __ID_GETTER = new NotificationEntityInfo.NotificationIdGetter();
    /**
     * __INSTANCE must be initialised before the property fields that follow, because each one is
     * built from it.
     */
    public static final NotificationEntityInfo __INSTANCE = new NotificationEntityInfo();
    public static final f<Notification> id = new f<>(__INSTANCE, 0, 1);
    public static final f<Notification> receiptTime = new f<>(__INSTANCE, 1, 9, "receiptTime");
    public static final f<Notification> seen;
    public static final f<Notification>[] __ALL_PROPERTIES;

    public NotificationEntityInfo() {
    }

    @Override
    public f<Notification>[] i() {
        return __ALL_PROPERTIES;
    }

    @Override
    public b_2<Notification> h() {
        return __ID_GETTER;
    }

    @Override
    public a_2<Notification> n() {
        return __CURSOR_FACTORY;
    }

    @Override
    public String l() {
        return "Notification";
    }

    @Override
    public Class<Notification> j() {
        return Notification.class;
    }

    @Override
    public int o() {
        return 22;
    }

    static {
        // rawData and typeId are not exposed as fields and exist only inside __ALL_PROPERTIES, at
        // indexes 2 and 4.
        f<Notification> rawData = new f<>(__INSTANCE, 2, 10, "rawData");
        seen = new f<>(__INSTANCE, 3, 5, "seen");
        // Array order follows the second constructor argument, 0 to 4. Property ids 1, 9, 10, 5
        // and 11 do not follow that order.
        __ALL_PROPERTIES = new f[]{id, receiptTime, rawData, seen, new f<>(__INSTANCE, 4, 11, "typeId")};
    }

    public static final class NotificationIdGetter implements b_2<Notification> {
        @Override
        public long a(Notification object) {
            return object.getId();
        }
    }
}
