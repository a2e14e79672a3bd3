package app.content;

public interface SyncSource {

    /**
     * Implementations expose their source only through this method.
     */
    nd.p_2 getSource();
}
