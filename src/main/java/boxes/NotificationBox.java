package boxes;

import io.objectbox.query.QueryBuilder;

import pl.obsalix.omnibus.model.dao.notification.Notification;

/**
 * Store of the notification centre's notifications. Changes made between beginUpdate and endUpdate
 * are reported once, when endUpdate runs.
 */
public interface NotificationBox {
    QueryBuilder<Notification> newQuery();

    void beginUpdate();

    void endUpdate();
}
