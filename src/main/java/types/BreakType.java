package types;

/**
 * What the break screen was opened from.
 */
public enum BreakType {
    FLASHCARD,
    QUIZ
}
