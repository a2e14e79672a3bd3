package loaders;

/**
 * A repository whose request for a key pair can be answered again without a server response
 * (ActiveHandbookDao, with its QueryParams as the key).
 */
public interface AccountLoader {

    /** The two ids of a request. */
    interface Params {
        long primary();

        long secondary();
    }
}
