package app.callbacks;

/** The in-app messages kept in memory between fetches. */
public final class MessageCache {
}
