package app.logging;

import app.log.Logger2;

/**
 * Debug log of the audience collector socket; it writes through the app's log forest (Logger2).
 */
public final class Log {
    private Log() {
    }

    public static void d(String message) {
        Logger2.forest.debug(message);
    }
}
