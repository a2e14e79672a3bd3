/*
 * Lists the three kinds of progress set, each tied to a menu label string resource and a colour
 * resource that screens read from its fields.
 */
package app.learn.progress;

import pl.obsalix.omnibus.R;

public enum ProgressSetType {
    ELABORATION(R.string.learn_subject_progress_menu_elaborations, R.color.colorElaborations),
    FLASHCARDS(R.string.learn_subject_progress_menu_flashcards, R.color.colorFlashcards),
    QUIZZES(R.string.learn_subject_progress_menu_quizzes, R.color.colorQuizzes);

    public int colorResId;
    public int stringResId;

    private ProgressSetType(int i, int i2) {
        this.stringResId = i;
        this.colorResId = i2;
    }
}
