package app.callbacks;

/** Engagement metrics of in-app messages. */
public final class Tracker {
}
