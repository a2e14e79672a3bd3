package app.callbacks;

/**
 * The stored rate-limit counters, keyed by limiter key, as the limit callbacks read them.
 * MessageState is the stored message.
 */
public interface LimitState {
    VersionState getStatesOrDefault(String key, VersionState defaultValue);
}
