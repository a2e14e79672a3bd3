package pl.obsalix.omnibus.container.profile.sets;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.content.AppRepository;

import org.junit.Test;

import pl.obsalix.omnibus.MainActivity;
import pl.obsalix.omnibus.AppTest;
import pl.obsalix.omnibus.Screens;

/** Profile's "My flashcards" and "My quizzes" list Ola's own sets; a quiz opens, and a swiped one is deleted. */
public class MySetsTest extends AppTest {

    private static int olasQuizzes() {
        return AppRepository.instance.api.apiService.getUserQuizzes(3, 1, 10).blockingGet().body().getData().getItems().size();
    }

    /** Drags the list's first row most of the way to the left and lets go. */
    private static void swipeFirstRowLeft(View root) {
        RecyclerView list = (RecyclerView) Screens.byId(root, "setsRecyclerView");
        View row = list.getChildAt(0);
        float x = row.getWidth() * 0.9f, y = row.getTop() + row.getHeight() / 2f;
        long t = SystemClock.uptimeMillis();
        list.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        for (int i = 1; i <= 5; i++) {
            list.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 10, MotionEvent.ACTION_MOVE, x - 0.16f * i * row.getWidth(), y, 0));
        }
        list.dispatchTouchEvent(MotionEvent.obtain(t, t + 60, MotionEvent.ACTION_UP, x - 0.8f * row.getWidth(), y, 0));
        Screens.idle();
    }

    @Test
    public void ownSetsAreListedOpenedAndDeleted() {
        MainActivity activity = Screens.start();
        View root = activity.getWindow().getDecorView();
        Screens.signIn(root, "ola@example.test", "haslo123");
        Screens.tap(root, "My flashcards");
        assertNotNull(Screens.withText(root, "Fiszki Oli"));
        activity.onBackPressed();
        Screens.idle();

        // The menu is taller than the test's screen: scroll it to its last row, as a user does.
        RecyclerView menu = (RecyclerView) Screens.byId(root, "profileMenuRecyclerView");
        menu.scrollToPosition(menu.getAdapter().getItemCount() - 1);
        Screens.idle();
        Screens.tap(root, "My quizzes");
        assertNotNull(Screens.withText(root, "2 questions"));
        Screens.tap(root, "Quiz Oli o Małym Księciu");
        assertNotNull(Screens.withText(root, "Start"));
        activity.onBackPressed();
        Screens.idle();

        assertEquals(1, olasQuizzes());
        swipeFirstRowLeft(root);
        assertNull(Screens.withText(root, "Quiz Oli o Małym Księciu"));
        assertEquals(0, olasQuizzes());
    }
}
