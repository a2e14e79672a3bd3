package app.profile;

import android.graphics.drawable.Drawable;

import notification.ViewType;

/**
 * One row of the profile menu: icon, title and what a tap does.
 */
public class ProfileMenuItem {
    public final Drawable icon;
    public final String title;
    public final Runnable action;

    public ProfileMenuItem(Drawable icon, String title, Runnable action) {
        this.icon = icon;
        this.title = title;
        this.action = action;
    }

    public int getViewType() {
        return ViewType.REGULAR.viewTypeNumber;
    }
}
