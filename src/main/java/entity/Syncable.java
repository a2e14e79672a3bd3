package entity;

/**
 * A stored object that is synced again once getSyncDelaySeconds() have passed since its last
 * update.
 */
public interface Syncable extends ObservableEntity {
    long getLastUpdateUnixTime();

    void resetLastUpdateUnixTime();

    long getSyncDelaySeconds();

    boolean isSyncRequired();

    @Override
    default boolean isExpired() {
        return isSyncRequired();
    }
}
