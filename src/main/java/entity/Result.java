package entity;

/**
 * Marker of the objects the app stores in its local database; the DAOs are bound to it.
 */
public interface Result {
    long getId();

    void setId(long id);
}
