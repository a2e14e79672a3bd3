package learnevents;

/**
 * The handbook whose chapters the handbook tab shows; handbookId -1 means none, and error tells
 * why it could not be loaded.
 */
public final class SelectHandbookEvent {
    public final long handbookId;
    public final boolean available;
    public final Throwable error;

    public SelectHandbookEvent(long handbookId, boolean hasHandbooks, Throwable error) {
        this.handbookId = handbookId;
        this.available = hasHandbooks;
        this.error = error;
    }
}
