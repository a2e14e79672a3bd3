package bus;

import events.BackPressedEvent;

import org.greenrobot.eventbus.EventBus;

/**
 * Shrinker-made outlines: each leaves the screen that met an error by posting the back event on
 * the given bus.
 */
public final class EventBusPoster {
    private EventBusPoster() {
    }

    public static void postTo(EventBus bus) {
        bus.post(new BackPressedEvent());
    }

    public static void dispatch(EventBus bus) {
        bus.post(new BackPressedEvent());
    }

    public static void cancelAll(EventBus bus) {
        bus.post(new BackPressedEvent());
    }
}
