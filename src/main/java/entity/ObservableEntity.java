package entity;

/**
 * A stored object that a repository refreshes from the server once it has grown old.
 */
public interface ObservableEntity {
    /**
     * True when the stored copy must be fetched again.
     */
    boolean isExpired();
}
