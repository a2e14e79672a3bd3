package navigation;

import events.BackPressedEvent;

import org.greenrobot.eventbus.EventBus;

/**
 * Shrinker-made outlines: each leaves the current screen by posting the back event on the given
 * bus.
 */
public final class EventBusPoster {
    private EventBusPoster() {
    }

    public static void postClose(EventBus bus) {
        bus.post(new BackPressedEvent());
    }

    public static void postBack(EventBus bus) {
        bus.post(new BackPressedEvent());
    }
}
