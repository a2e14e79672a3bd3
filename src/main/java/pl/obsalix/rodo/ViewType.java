package pl.obsalix.rodo;

/**
 * Which consent page RodoActivity shows: the first-run accept page, the page after the user turned
 * consents off (enable all), the privacy settings, or a dynamic board message.
 */
public enum ViewType {
    SPLASH_ACCEPT_VIEW,
    SPLASH_ENABLE_ALL_VIEW,
    SETTINGS_VIEW,
    DYNAMIC_VIEW
}
