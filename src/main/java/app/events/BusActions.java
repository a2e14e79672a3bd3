package app.events;

import events.BackPressedEvent;

import org.greenrobot.eventbus.EventBus;

/**
 * Bus helper of the back and close buttons of screens: asks MainActivity to go back.
 */
public final class BusActions {
    private BusActions() {
    }

    public static void send(EventBus bus) {
        bus.post(new BackPressedEvent());
    }
}
