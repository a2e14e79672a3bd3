package app.callbacks;

/** Counts the campaign fetches of this installation. */
public final class FetchTracker {
    public int fetchCount;

    public synchronized void record() {
        fetchCount++;
    }
}
