package entity;

/**
 * A stored object that keeps the time (in seconds) of its last update and stays valid for
 * getTypeId() seconds after it.
 */
public interface TrackedEntity extends ObservableEntity {
    long getLastUpdateUnixTime();

    void clearLastUpdateUnixTime();

    long getTypeId();

    boolean isValid();

    @Override
    default boolean isExpired() {
        return !isValid();
    }
}
