package pl.obsalix.rodo;

/**
 * The host application as seen by the consent screens: it receives their traffic events.
 */
public interface AppContext {
    void postEvent(String group, String payload);
}
