package app.ui.accessibility;

/**
 * Shrinker-made name: the owner that TouchExplorationStateListener wraps, an end-icon delegate of
 * a text field (the library's own delegate type is not public, so the app declares its own).
 */
public abstract class d_2 {
}
