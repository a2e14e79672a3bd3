package navigation;

import events.BackPressedEvent;

import org.greenrobot.eventbus.EventBus;

public final class NavigationHelper {
    private NavigationHelper() {
    }

    /**
     * Leaves the current screen, as a back press does.
     */
    public static void goBack(EventBus bus) {
        bus.post(new BackPressedEvent());
    }
}
