package bus;

import events.BackPressedEvent;

import org.greenrobot.eventbus.EventBus;

/**
 * Posts of the account screens that close themselves.
 */
public final class BusPosts {
    private BusPosts() {
    }

    /**
     * Closes the screen on top, as a back press does.
     */
    public static void postDismiss(EventBus bus) {
        bus.post(new BackPressedEvent());
    }
}
