package events;

import org.greenrobot.eventbus.EventBus;

/**
 * Shrinker-made outline: posts the back event on the given bus.
 */
public final class EventBusPoster {
    private EventBusPoster() {
    }

    public static void post(EventBus bus) {
        bus.post(new BackPressedEvent());
    }
}
