package pl.obsalix.omnibus.container.flashcard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import app.content.AppRepository;
import app.flashcards.BasicFlashcardsSetData;

import org.junit.Test;

import pl.obsalix.omnibus.MainActivity;
import pl.obsalix.omnibus.AppTest;
import pl.obsalix.omnibus.Screens;

/** A topic's flashcard set learned alone, from the start screen through the cards to the summary. */
public class FlashcardTest extends AppTest {

    /** Drags the top card of the stack most of the way to one side and lets go. */
    public static void swipe(View root, boolean right) {
        OmnibusSwipeStack stack = (OmnibusSwipeStack) Screens.byId(root, "swipeStack");
        float x = stack.getWidth() / 2f, y = stack.getTopView().getHeight() / 2f;
        float to = x + (right ? 0.6f : -0.6f) * stack.getWidth();
        long t = SystemClock.uptimeMillis();
        stack.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        for (int i = 1; i <= 5; i++) {
            stack.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 10, MotionEvent.ACTION_MOVE, x + (to - x) * i / 5, y, 0));
        }
        stack.dispatchTouchEvent(MotionEvent.obtain(t, t + 60, MotionEvent.ACTION_UP, to, y, 0));
        Screens.idle();
    }

    @Test
    public void aSetLearnedAloneIsSentAsTheSolution() throws Exception {
        MainActivity activity = Screens.firstRun("Matematyka");
        View root = activity.getWindow().getDecorView();
        Screens.tap(root, "Ułamki");
        Screens.tap(root, "Dodawanie ułamków");
        Screens.tap(root, "Ułamki – pojęcia");
        assertNotNull(Screens.withText(root, "S 7 • Matematyka • Ułamki"));
        Screens.tap(root, "Start");
        Screens.byId(root, "btn_close_instruction").performClick();
        Screens.idle();
        assertNotNull(Screens.withText(root, "Licznik"));

        // A short drag: the card follows the finger from where it lies and tilts by the share of
        // the width dragged; let go before the border, it stays the card to learn.
        OmnibusSwipeStack stack = (OmnibusSwipeStack) Screens.byId(root, "swipeStack");
        View card = stack.getTopView();
        float x = stack.getWidth() / 2f, y = card.getHeight() / 2f, drag = stack.getWidth() / 5f;
        long t = SystemClock.uptimeMillis();
        stack.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        stack.dispatchTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_MOVE, x + 20, y, 0));
        stack.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_MOVE, x + drag / 2, y, 0));
        stack.dispatchTouchEvent(MotionEvent.obtain(t, t + 30, MotionEvent.ACTION_MOVE, x + drag, y, 0));
        assertEquals(stack.touchHandler.originX + drag, card.getX(), 0.5f);
        assertEquals(stack.touchHandler.maxRotation * drag / stack.getWidth(), card.getRotation(), 0.1f);
        stack.dispatchTouchEvent(MotionEvent.obtain(t, t + 40, MotionEvent.ACTION_UP, x + drag, y, 0));
        Screens.idle();
        assertNotNull(Screens.withText(root, "Licznik"));

        swipe(root, true);
        // Back asks whether to stop; "No" returns to the card still to learn.
        activity.onBackPressed();
        Screens.idle();
        Screens.tap(root, "No");
        assertNotNull(Screens.withText(root, "2/2"));
        swipe(root, false);
        Screens.idle();
        // The summary counts the card swiped right as known and the one swiped left as not.
        assertEquals("1", ((TextView) Screens.byId(root, "correctAnswers")).getText().toString());
        assertEquals("1", ((TextView) Screens.byId(root, "wrongAnswers")).getText().toString());
        // It speaks of the player, and offers no partner's disconnect or repeat.
        assertNotNull(Screens.withText(root, "I knew"));
        assertNull(Screens.withText(root, "Disconnect"));

        // The server keeps the solution: one of the two cards learned, and a training to show.
        BasicFlashcardsSetData set = AppRepository.instance.api.apiService.getBasicFlashcardsSetData(1105)
                .blockingGet().body().getData();
        assertEquals(1, set.getSolvedItems());
        assertTrue(set.getTrainingId() > 0);

        // Back on the set's screen, its last score shows the same counts.
        activity.onBackPressed();
        Screens.idle();
        Screens.byId(root, "moreMenuItem").performClick();
        Screens.idle();
        Screens.tap(root, "Last score");
        assertEquals("1", ((TextView) Screens.byId(root, "correctAnswers")).getText().toString());
        assertEquals("1", ((TextView) Screens.byId(root, "wrongAnswers")).getText().toString());
    }
}
