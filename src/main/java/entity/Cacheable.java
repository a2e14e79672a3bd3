package entity;

/**
 * A stored object with a time to live of getEntityId() seconds; invalidate() makes it expire.
 */
public interface Cacheable extends ObservableEntity {
    void invalidate();

    long getEntityId();
}
