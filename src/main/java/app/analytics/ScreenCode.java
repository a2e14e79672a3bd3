package app.analytics;

/**
 * The screen a nested fragment reports to the traffic trackers (NONE: not reported).
 */
public enum ScreenCode {
    NONE,
    WELCOME,
    CHOOSE_SCHOOL,
    CHOOSE_SUBJECT,
    LEARN,
    ELABORATION,
    QUIZ,
    FLASHCARD,
    SEARCH,
    SAVED,
    NOTES,
    OLYMPIAD,
    PROFILE,
    REQUIRE_ACCOUNT
}
