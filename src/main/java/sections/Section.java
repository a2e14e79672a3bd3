package sections;

/**
 * The part of the app a screen belongs to.
 */
public enum Section {
    FLASHCARD
}
