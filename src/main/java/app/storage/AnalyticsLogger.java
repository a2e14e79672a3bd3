package app.storage;

/**
 * Sends a named analytics event to the analytics service of the running platform.
 */
public interface AnalyticsLogger {
    void logEvent(String name);
}
