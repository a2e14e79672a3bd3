package factory;

import app.databinding.NotificationItemBinding2;

import notification.NotificationBinding;

import pl.obsalix.omnibus.R;

/**
 * Binding builder of the badge row in the notification centre.
 */
public final class BadgeNotificationBindingFactory {
    private BadgeNotificationBindingFactory() {
    }

    public static NotificationBinding<NotificationItemBinding2> create() {
        return new NotificationBinding<>(R.layout.item_notification);
    }
}
