package saved;

/**
 * Asks the Saved screen to reload its contents.
 */
public final class SavedContentsRefreshEvent {
}
