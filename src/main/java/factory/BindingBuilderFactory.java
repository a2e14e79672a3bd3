package factory;

import app.databinding.NotificationItemBinding2;

import notification.NotificationBinding;

import pl.obsalix.omnibus.R;

/**
 * Binding builder of the plain notification row (icon, text, date) in the notification centre.
 */
public final class BindingBuilderFactory {
    private BindingBuilderFactory() {
    }

    public static NotificationBinding<NotificationItemBinding2> create() {
        return new NotificationBinding<>(R.layout.item_notification);
    }
}
