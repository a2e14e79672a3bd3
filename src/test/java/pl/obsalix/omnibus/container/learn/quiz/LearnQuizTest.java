package pl.obsalix.omnibus.container.learn.quiz;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import app.content.AppRepository;

import java.util.Map;
import java.util.concurrent.TimeUnit;

import omnibus.quiz.model.BasicQuizData;

import org.junit.Test;
import org.robolectric.shadows.ShadowLooper;

import pl.obsalix.omnibus.MainActivity;
import pl.obsalix.omnibus.AppTest;
import pl.obsalix.omnibus.Screens;

/** A quiz from a topic: answering its questions sends the solution, the summary shows the score. */
public class LearnQuizTest extends AppTest {

    @Test
    public void aSolvedQuizIsScoredAndSummed() {
        MainActivity activity = Screens.firstRun("Matematyka");
        View root = activity.getWindow().getDecorView();
        Screens.tap(root, "Ułamki");
        Screens.tap(root, "Dodawanie ułamków");
        Screens.tap(root, "Dodawanie ułamków – test");
        Screens.tap(root, "Start");
        // the questions come shuffled: the right answer of each, and one wrong
        Map<String, String> answers = Map.of("1/2 + 1/4 = ?", "3/4", "1/3 + 1/3 = ?", "2/6");
        Screens.tap(root, answers.get(((TextView) Screens.byId(root, "questionText")).getText().toString()));
        Screens.tap(root, "Next");
        Screens.tap(root, answers.get(((TextView) Screens.byId(root, "questionText")).getText().toString()));
        // The app goes to the background while the completion picture shows; the summary comes on its return.
        Screens.withText(root, "Finish").performClick();
        ShadowLooper.idleMainLooper(500, TimeUnit.MILLISECONDS);
        assertTrue(activity.navigator.findVisibleContainer().getNestedFragment() instanceof LearnQuizResultFragment);
        Screens.app.pause().stop();
        Screens.idle();
        Screens.app.start().resume();
        Screens.idle();
        assertEquals("50%", ((TextView) Screens.byId(root, "correctAnswersPercentage")).getText().toString());
        assertEquals("1", ((TextView) Screens.byId(root, "correctAnswers")).getText().toString());
        assertEquals("1", ((TextView) Screens.byId(root, "wrongAnswers")).getText().toString());
        // the server scored the sent solution: one of two right, no diamond, a training kept
        BasicQuizData quiz = AppRepository.instance.api.apiService.getBasicQuizData(1004).blockingGet().body().getData();
        assertEquals(1, quiz.getSolvedQuestions());
        assertEquals(false, quiz.isHasDiamond());
        assertNotEquals(0L, quiz.getTrainingId());
        // The guest's bar invites him to an account: its action opens registration.
        assertNotNull(Screens.withText(root, "Create an account, then start again."));
        Screens.tap(root, "Sign up");
        assertNotNull(Screens.withText(root, "Sign up with Google"));
    }
}
