/*
 * A profile menu item that takes its view type from ViewType.NOTIFICATIONS, so the adapter can
 * give it its own row layout.
 */
package app.profile;

import android.graphics.drawable.Drawable;

import notification.ViewType;

public final class ProfileNotificationsMenuItem extends ProfileMenuItem {
    public ProfileNotificationsMenuItem(Drawable icon, String title, Runnable action) {
        super(icon, title, action);
    }

    @Override
    public final int getViewType() {
        return ViewType.NOTIFICATIONS.viewTypeNumber;
    }
}
