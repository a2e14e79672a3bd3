/*
 * Gives out notification-row binding builders for the item_notification layout.
 */
package factories;

import androidx.databinding.ViewDataBinding;

import notification.NotificationBinding;

import pl.obsalix.omnibus.R;

/**
 * Binding builder of the standard notification-centre row.
 */
public final class BindingBuilderFactory {
    private BindingBuilderFactory() {
    }

    public static <B extends ViewDataBinding> NotificationBinding<B> create() {
        // Each call returns a new builder, and the caller picks the binding type B.
        return new NotificationBinding<>(R.layout.item_notification);
    }
}
