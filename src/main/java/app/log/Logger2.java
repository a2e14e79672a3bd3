/*
 * A logging facade in which a shared Forest forwards each call to every Tree in treeArray. Each
 * Tree builds the final text in logInternal and hands it to its own log implementation. Callers
 * use logError or the forest, and trees only receive messages once treeArray holds them. Forest
 * overrides every public entry point, so its own log is never reached through logInternal.
 */
package app.log;

import android.util.Log;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.ArrayList;
import java.util.Arrays;

public final class Logger2 {

    /**
     * The single shared dispatcher; logError goes through it.
     */
    public static final Forest forest = new Forest();
    public static final ArrayList<Tree> trees = new ArrayList<>();
    /**
     * Each Forest method reads this field once into a local, so a loop already in progress keeps
     * its snapshot if the array is swapped. While it is empty, forest calls log nothing.
     */
    public static volatile Tree[] treeArray = new Tree[0];

    /**
     * Ends in forest.logThrowable, so each tree logs e at ERROR with its stack trace as the whole
     * message.
     */
    public static void logError(Throwable e) { forest.logThrowable(e); }

    public abstract static class Tree {
        public final ThreadLocal<String> explicitTag = new ThreadLocal<>();

        /**
         * Renders the trace the same way printStackTrace would, but into a string; 256 is only the
         * buffer's starting size.
         */
        public static String stackTraceToString(Throwable t) {
            StringWriter sw = new StringWriter(256);
            PrintWriter printWriter = new PrintWriter(sw, false);
            t.printStackTrace(printWriter);
            printWriter.flush();
            String stackTraceString = sw.toString();
            return stackTraceString;
        }

        public final void logInternal(int priority, Throwable t, String message, Object... args) {
            // Clears any per-thread tag at the start of each call, so a tag lasts for one call at
            // most.
            if (explicitTag.get() != null) explicitTag.remove();

            String msg;
            if (message == null || message.length() == 0) {
                // Without a message the stack trace is logged alone; with neither, nothing is logged.
                if (t == null) return;
                msg = stackTraceToString(t);
            } else {
                msg = message;
                // Formats only when arguments are given, so a message with a literal % and no args
                // passes through unchanged; "Network error %s" with ("timeout") gives "Network
                // error timeout".
                if (args.length != 0) msg = String.format(message, args);
                // The stack trace follows the message on a new line.
                if (t != null) msg = msg + "\n" + stackTraceToString(t);
            }
            log(priority, msg, t);
        }

        public void debug(String message, Object... args) {
            logInternal(Log.DEBUG, null, message, args);
        }

        public void logException(RuntimeException e, String message, Object... args) {
            logInternal(Log.ERROR, e, message, args);
        }

        public void logThrowable(Throwable t) {
            // With a null message, logInternal logs the stack trace alone.
            logInternal(Log.ERROR, t, null);
        }

        public void logNetworkError(Object... args) {
            logInternal(Log.ERROR, null, "Network error %s", args);
        }

        public void info(String message, Object... args) {
            logInternal(Log.INFO, null, message, args);
        }

        /**
         * Receives the finished text; t is passed as well, even though its trace is already in
         * message.
         */
        public abstract void log(int priority, String message, Throwable t);

        public void logWithPriority(int priority, String message, Object... args) {
            logInternal(priority, null, message, args);
        }

        public void logWithPriorityAndThrowable(int priority, Throwable t, String message, Object... args) {
            logInternal(priority, t, message, args);
        }

        public void warnException(Exception e) {
            logInternal(Log.WARN, e, null);
        }

        public void warn(String message, Object... args) {
            logInternal(Log.WARN, null, message, args);
        }

        /** Error message with format arguments; goes through logWithPriority, so a forest fans it out. */
        public void error(String message, Object... args) {
            logWithPriority(Log.ERROR, message, args);
        }

        public void error(Throwable t, String message, Object... args) {
            logWithPriorityAndThrowable(Log.ERROR, t, message, args);
        }

    }

    /**
     * Each forwarding override gives every tree its own copy of args, so one tree cannot change
     * the array another tree sees.
     */
    public static final class Forest extends Tree {

        @Override
        public final void debug(String message, Object... args) {
            Tree[] arr = treeArray;
            for (Tree tree : arr) {
                tree.debug(message, Arrays.copyOf(args, args.length));
            }
        }

        @Override
        public final void logException(RuntimeException e, String message, Object... args) {
            Tree[] arr = treeArray;
            for (Tree tree : arr) {
                tree.logException(e, message, Arrays.copyOf(args, args.length));
            }
        }

        @Override
        public final void logThrowable(Throwable t) {
            Tree[] arr = treeArray;
            for (Tree tree : arr) {
                tree.logThrowable(t);
            }
        }

        @Override
        public final void logNetworkError(Object... args) {
            Tree[] arr = treeArray;
            for (Tree tree : arr) {
                tree.logNetworkError(Arrays.copyOf(args, args.length));
            }
        }

        @Override
        public final void info(String message, Object... args) {
            Tree[] arr = treeArray;
            for (Tree tree : arr) {
                tree.info(message, Arrays.copyOf(args, args.length));
            }
        }

        @Override
        public final void log(int priority, String message, Throwable t) {
            // Throws because a forest has no output of its own; every entry point forwards to the
            // trees instead of calling logInternal.
            throw new AssertionError();
        }

        @Override
        public final void logWithPriority(int priority, String message, Object... args) {
            Tree[] arr = treeArray;
            for (Tree tree : arr) {
                tree.logWithPriority(priority, message, Arrays.copyOf(args, args.length));
            }
        }

        @Override
        public final void logWithPriorityAndThrowable(int priority, Throwable t, String message, Object... args) {
            Tree[] arr = treeArray;
            for (Tree tree : arr) {
                tree.logWithPriorityAndThrowable(priority, t, message, Arrays.copyOf(args, args.length));
            }
        }

        @Override
        public final void warnException(Exception e) {
            Tree[] arr = treeArray;
            for (Tree tree : arr) {
                tree.warnException(e);
            }
        }

        @Override
        public final void warn(String message, Object... args) {
            Tree[] arr = treeArray;
            for (Tree tree : arr) {
                tree.warn(message, Arrays.copyOf(args, args.length));
            }
        }
    }
}
