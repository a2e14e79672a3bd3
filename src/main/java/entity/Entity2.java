package entity;

/**
 * An object of the school catalogue as the server sends it: its id and the hash of its content.
 */
public interface Entity2 {
    int getHash();

    long getId();

    void setId(long id);
}
