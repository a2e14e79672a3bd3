package app.runnables;

import app.notifications.NotificationsFragment;
import app.profile.ProfileFragment;

/**
 * Kind 4: the "notifications" row of the profile menu opens the notification centre.
 */
public final class MenuRunnable implements Runnable {
    public final Object target;
    public final int kind;

    public MenuRunnable(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void run() {
        ((ProfileFragment) target).showNextFragment(new NotificationsFragment());
    }
}
