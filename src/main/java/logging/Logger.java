package logging;

import android.util.Log;

import app.log.Logger2;

/**
 * Logger of the consent screens; it writes through the app's log forest (Logger2).
 */
public final class Logger {
    public static final Logger DEFAULT = new Logger();

    public void error(Throwable error, String message, Object... args) {
        Logger2.forest.logWithPriorityAndThrowable(Log.ERROR, error, message, args);
    }

    public void debug(String message, Object... args) {
        Logger2.forest.debug(message, args);
    }
}
