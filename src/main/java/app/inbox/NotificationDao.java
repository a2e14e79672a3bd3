package app.inbox;

import app.events.NotificationsChangedEvent;
import app.repository.BaseDao;

import io.objectbox.BoxStore;

import org.greenrobot.eventbus.EventBus;

import pl.obsalix.omnibus.model.dao.notification.Notification;
import pl.obsalix.omnibus.model.dao.notification.NotificationEntityInfo;

/**
 * Stored notifications of the notification centre. Every change posts a sticky
 * NotificationsChangedEvent with the unread count; changes between beginChange and endChange post
 * one event when the outermost endChange runs.
 */
public class NotificationDao extends BaseDao<Notification> implements boxes.NotificationBox {
    private int changeDepth;
    private boolean changed;

    public NotificationDao(BoxStore store) {
        super(store, Notification.class);
    }

    /**
     * Stores the notification (a new one gets its id here), then reports the change unless silent.
     */
    public final void updateOrInsert(Notification notification, boolean silent) {
        put(notification, true);
        if (!silent) {
            onChanged();
        }
    }

    public final long countUnread() {
        return newQuery().equal(NotificationEntityInfo.seen, false).build().count();
    }

    public final synchronized void beginChange() {
        changeDepth++;
    }

    @Override
    public final void beginUpdate() {
        beginChange();
    }

    @Override
    public final void endUpdate() {
        endChange();
    }

    public final void endChange() {
        boolean post;
        synchronized (this) {
            changeDepth = Math.max(0, changeDepth - 1);
            post = changeDepth == 0;
            if (post) {
                changed = false;
            }
        }
        if (post) {
            postChange();
        }
    }

    @Override
    public void onPut() {
        onChanged();
    }

    @Override
    public void onChanged() {
        synchronized (this) {
            if (changeDepth > 0) {
                changed = true;
                return;
            }
        }
        postChange();
    }

    private void postChange() {
        EventBus.getDefault().postSticky(new NotificationsChangedEvent(countUnread()));
    }
}
