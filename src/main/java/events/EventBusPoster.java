package events;

import org.greenrobot.eventbus.EventBus;

/**
 * Shrinker-made outline: posts the back event on the given bus (back arrow, close icon, a
 * screen's action button, leaving a screen that met an error): the activity handles it as a back
 * press.
 */
public final class EventBusPoster {
    private EventBusPoster() {
    }

    public static void post(EventBus bus) {
        bus.post(new BackPressedEvent());
    }
}
