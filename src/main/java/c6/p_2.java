package c6;

import events.BackPressedEvent;

import org.greenrobot.eventbus.EventBus;

/**
 * Shrinker-made outlines of app code: posting the back event, and ending a toString() with an int.
 */
public final class p_2 {
    private p_2() {
    }

    public static String b(StringBuilder builder, int value, String suffix) {
        builder.append(value);
        builder.append(suffix);
        return builder.toString();
    }

    /**
     * Back arrow, close icon and the summary's action button: the activity handles it as a back
     * press.
     */
    public static void d(EventBus bus) {
        bus.post(new BackPressedEvent());
    }
}
