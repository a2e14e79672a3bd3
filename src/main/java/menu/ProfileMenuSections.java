package menu;

/**
 * The sections of the profile menu in display order. The optional entries (flashcard sets and
 * quizzes) are inserted at their section's ordinal once the user turns out to have any.
 */
public final class ProfileMenuSections {
    public enum Section {
        NOTIFICATIONS,
        BADGES,
        TROPHIES,
        FRIENDS,
        FLASHCARDS,
        QUIZZES,
        SETTINGS
    }
}
