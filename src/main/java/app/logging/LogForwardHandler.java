/*
 * Forwards java.util.logging records to the Logger2 forest by filtering with isLoggable, trimming
 * the logger name, mapping the record's level to an Android priority and passing the message on,
 * with its throwable when one is attached. Runtime failures while forwarding go to ErrorReporter
 * and are not rethrown.
 */
package app.logging;

import android.util.Log;

import java.util.logging.Handler;
import java.util.logging.Level;
import java.util.logging.LogRecord;

import errors.ErrorReporter;
import app.log.Logger2;

public final class LogForwardHandler extends Handler {

  @Override
  public final void publish(LogRecord record) {
    if (!isLoggable(record))
      return;
    // Keep only the last 30 characters of the logger name
    String loggerNameShort = record.getLoggerName();
    // A 45-character name keeps its last 30 characters, from index 15; a null name is left as is
    // and prints as "null" in the message.
    if (loggerNameShort != null && loggerNameShort.length() > 30)
      loggerNameShort = loggerNameShort.substring(loggerNameShort.length() - 30);

    try {
      int level = record.getLevel().intValue();
      int priority;
      // Levels are checked from highest down, so WARNING (900) becomes WARN, while CONFIG, FINE
      // and lower all fall through to DEBUG.
      if (level >= Level.SEVERE.intValue()) {
        priority = Log.ERROR;
      } else if (level >= Level.WARNING.intValue()) {
        priority = Log.WARN;
      } else if (level >= Level.INFO.intValue()) {
        priority = Log.INFO;
      } else {
        priority = Log.DEBUG;
      }

      final Logger2.Forest forest = Logger2.forest;

      if (record.getThrown() == null)
        forest.logWithPriority(
            priority,
            loggerNameShort + " " + record.getMessage(),
            new Object[0]
        );

      // A record with a throwable is logged once, with the throwable.
      else
        forest.logWithPriorityAndThrowable(
            priority,
            record.getThrown(),
            loggerNameShort + " " + record.getMessage()
        );

    } catch (RuntimeException e) {
      // This also catches a NullPointerException from a record whose level is null, so a bad
      // record never escapes publish.
      ErrorReporter.report(e);
    }

  }

  @Override
  public final void flush() {
  }

  @Override
  public final void close() {
  }
}
