/*
 * Lists tutorials with two preference keys each: one for the time a display was last recorded, and
 * one for how many times the tutorial was marked displayed. SessionManager reads and writes both
 * keys in its offline shared preferences.
 */
package brataren;

public enum TutorialType {
    FLASHCARD_TUTORIAL_DISPLAYED("flashcardTutorialDisplayedTime", "flashcardTutorialCount"),
    LWS_TEACHER_TUTORIAL_DISPLAYED("lwsTeacherTutorialDisplayedTime", "lwsTeacherFlashcardTutorialCount"),
    LWS_STUDENT_TUTORIAL_DISPLAYED("lwsStudentTutorialDisplayedTime", "lwsStudentFlashcardTutorialCount"),
    LWS_OVERALL_TUTORIAL_DISPLAYED("lwsOverallTutorialDisplayedTime", "lwsOverallFlashcardTutorialCount");

    private final String tutorialId;
    private final String tutorialCounterId;

    TutorialType(String tutorialId, String tutorialCounterId) {
        this.tutorialId = tutorialId;
        this.tutorialCounterId = tutorialCounterId;
    }

    public String getTutorialCounterId() {
        return tutorialCounterId;
    }

    public String getTutorialId() {
        return tutorialId;
    }
}
