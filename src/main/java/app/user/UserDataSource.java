package app.user;

import app.inbox.NotificationDao;

import io.objectbox.BoxStore;

import pl.obsalix.omnibus.model.dao.notification.Notification;

/**
 * The user's own stored data: the notifications received on this device.
 */
public final class UserDataSource extends NotificationDao {

    public UserDataSource(BoxStore store) {
        super(store);
    }

    /**
     * The stored notification with this database id, or null.
     */
    public Notification getNotificationById(long id) {
        return entityInfo.get(id);
    }

    /**
     * Tells the change hook that the stored data may have changed.
     */
    public void refresh() {
        onChanged();
    }
}
