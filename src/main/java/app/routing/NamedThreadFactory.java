/*
 * Thread factory that gives every new thread the same fixed name and the configured daemon flag.
 * Daemon threads do not keep the JVM running on their own.
 */
package app.routing;

import androidx.annotation.NonNull;

import java.util.concurrent.ThreadFactory;

public final class NamedThreadFactory implements ThreadFactory {
    public final String threadName;
    public final boolean daemon;

    public NamedThreadFactory(String name, boolean daemon) {
        this.threadName = name;
        this.daemon = daemon;
    }

    @NonNull
    @Override
    public Thread newThread(@NonNull Runnable runnable) {
        final Thread thread = new Thread(runnable, threadName);
        thread.setDaemon(daemon);
        return thread;
    }
}
