package pl.obsalix.omnibus.container.learn.content;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.view.View;

import app.content.AppRepository;

import pl.obsalix.omnibus.model.dao.school.topic.SchoolTopic;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;

import pl.obsalix.omnibus.MainActivity;
import pl.obsalix.omnibus.OmnibusTestRunner;
import pl.obsalix.omnibus.Screens;

import standin.StandIns;

/** A topic's content: its elaboration, flashcard set and quiz, from the topic list. */
@RunWith(OmnibusTestRunner.class)
public class LearnContentTest {

    @BeforeClass
    public static void startStandIns() throws Exception {
        StandIns.startAll();
    }

    @AfterClass
    public static void stopStandIns() {
        StandIns.stopAll();
    }

    @After
    public void forgetApp() {
        Screens.forgetApp();
    }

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
        SchoolTopic topic = AppRepository.instance.getSchoolTopic(211);
        assertEquals("Dodawanie ułamków", topic.getName());
    }
}
