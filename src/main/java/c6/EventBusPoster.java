package c6;

import org.greenrobot.eventbus.EventBus;

/**
 * Shrinker-made outline (same as p_2.d): posts the back event on the given bus.
 */
public final class EventBusPoster {
    private EventBusPoster() {
    }

    public static void post(EventBus bus) {
        p_2.d(bus);
    }
}
