/*
 * Walks from a first-run subject down to a topic by tapping visible labels, then checks the
 * topic's elaboration, flashcard set and quiz together with their counts. A second case opens a
 * topic's "More" list and checks its section headers, their counts and the entries. The first case
 * also reads the repository directly, so the topic's stored name is checked apart from the screen.
 */
package pl.obsalix.omnibus.container.learn.content;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.view.View;

import app.content.AppRepository;

import pl.obsalix.omnibus.model.dao.school.topic.SchoolTopic;

import org.junit.Test;

import pl.obsalix.omnibus.MainActivity;
import pl.obsalix.omnibus.AppTest;
import pl.obsalix.omnibus.Screens;

/** A topic's content: its elaboration, flashcard set and quiz, from the topic list. */
public class LearnContentTest extends AppTest {

    @Test
    public void aTopicListsItsElaborationFlashcardSetAndQuiz() {
        MainActivity activity = Screens.firstRun("Matematyka");
        View root = activity.getWindow().getDecorView();
        Screens.tap(root, "Ułamki");
        Screens.tap(root, "Dodawanie ułamków");
        assertNotNull(Screens.withText(root, "Jak dodawać ułamki"));
        assertNotNull(Screens.withText(root, "Ułamki – pojęcia"));
        assertNotNull(Screens.withText(root, "2 flashcards"));
        assertNotNull(Screens.withText(root, "Dodawanie ułamków – test"));
        assertNotNull(Screens.withText(root, "2 questions"));
        // The repository is read by id, apart from the list, so a topic stored under another id or
        // name fails here even when the screen shows the right text.
        SchoolTopic topic = AppRepository.instance.getSchoolTopic(211);
        assertEquals("Dodawanie ułamków", topic.getName());
    }

    /** "More" lists the topic's sets and quizzes beyond those on its content list (other users'). */
    @Test
    public void moreListsTheRemainingSetsAndQuizzes() {
        // Another subject, scope and topic are used here, so the "More" entries come from that
        // subject's data rather than from the first case's.
        MainActivity activity = Screens.firstRun("Język polski");
        View root = activity.getWindow().getDecorView();
        Screens.tap(root, "Lektury");
        Screens.tap(root, "Mały Książę");
        Screens.tap(root, "More");
        assertNotNull(Screens.withText(root, "Flashcards (1)"));
        assertNotNull(Screens.withText(root, "Quizzes (1)"));
        assertNotNull(Screens.withText(root, "Fiszki Oli"));
        assertNotNull(Screens.withText(root, "Quiz Oli o Małym Księciu"));
    }
}
