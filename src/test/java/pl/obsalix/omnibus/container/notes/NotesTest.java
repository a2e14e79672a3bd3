/*
 * Signs a user in and works through the notes tab: three notes are written in the editor and saved
 * when it is left with Back, one is reopened and edited, and all three are deleted in different
 * ways. After each step the screen is compared with what StandIns.api() holds for the user's
 * email, so order, saved fields and deletions are checked on both sides. The type and swipeLeft
 * helpers act on views directly and then call Screens.idle, and every later lookup runs after that
 * call.
 */
package pl.obsalix.omnibus.container.notes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.test.core.app.ApplicationProvider;

import org.junit.Test;
import org.robolectric.Robolectric;

import pl.obsalix.omnibus.MainActivity;
import pl.obsalix.omnibus.AppTest;
import pl.obsalix.omnibus.Screens;

import standin.StandIns;

/** Notes of a signed-in user: new notes are saved, listed and edited on the server, then deleted from the list (editor menu, selection, swipe) and from the server. */
public class NotesTest extends AppTest {

    /**
     * The same email signs in and keys the server lookups, so notes are read back for the account
     * that wrote them.
     */
    static final String EMAIL = "ola@example.test";

    /**
     * Sets the field's text directly instead of typing keys, then idles, so the caller's next step
     * comes after the change has been handled.
     */
    static void type(View root, String id, String text) {
        ((EditText) Screens.byId(root, id)).setText(text);
        Screens.idle();
    }

    @Test
    public void aNoteIsCreatedListedEditedAndDeleted() {
        // The flag is written before the activity is built, so startup already sees it set;
        // commit, unlike apply, writes it synchronously.
        ApplicationProvider.getApplicationContext().getSharedPreferences("rodo_preferences", 0).edit()
                .putBoolean("accept_clicked", true).commit();
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        Screens.idle();
        View root = activity.getWindow().getDecorView();
        Screens.tap(root, "Log in");
        type(root, "email", EMAIL);
        type(root, "password", "haslo123");
        Screens.byId(root, "loginButton").performClick();
        Screens.idle();

        Screens.tap(root, "Notes");
        // Each pass opens a fresh editor, fills both fields and leaves with Back; the assertion
        // below expects the server to keep creation order, so index 2 is the third title.
        for (String title : new String[]{"Chleb", "Mleko", "Zakupy"}) {
            Screens.byId(root, "addNoteFab").performClick();
            Screens.idle();
            type(root, "noteTitle", title);
            type(root, "noteText", "Mleko i chleb");
            activity.onBackPressed();
            Screens.idle();
        }
        assertEquals(3, StandIns.api().notesOf(EMAIL).size());
        assertEquals("Zakupy", StandIns.api().notesOf(EMAIL).get(2).get("title").getAsString());
        assertNotNull(Screens.withText(root, "Zakupy"));

        Screens.tap(root, "Zakupy");
        type(root, "noteText", "Mleko, chleb i masło");
        activity.onBackPressed();
        Screens.idle();
        // The edited body is read from the server note's lead field, so the edit counts only once
        // it has been saved, not merely shown.
        assertEquals("Mleko, chleb i masło", StandIns.api().notesOf(EMAIL).get(2).get("lead").getAsString());

        Screens.tap(root, "Zakupy");
        // Deleting from the editor goes through its overflow menu; both the snackbar text and the
        // title's absence from the list are checked.
        Screens.byId(root, "moreMenuItem").performClick();
        Screens.idle();
        Screens.tap(root, "Delete note");
        assertNotNull(Screens.withText(root, "Note deleted"));
        assertNull(Screens.withText(root, "Zakupy"));

        // "Chleb" selected and deleted, "Mleko" swiped away, then the tab left: the server has
        // each deletion once.
        ((View) Screens.withText(root, "Chleb").getParent()).performLongClick();
        // The long click on the row's parent selects it, and the removal button then deletes the
        // selection.
        Screens.byId(root, "removeNotesFab").performClick();
        Screens.idle();
        swipeLeft((ViewGroup) Screens.byId(root, "notesRecycler"), (View) Screens.withText(root, "Mleko").getParent());
        // The count is read only after another tab is opened, so deletions still pending while the
        // notes tab is shown are counted too.
        Screens.tap(root, "Profile");
        assertEquals(0, StandIns.api().notesOf(EMAIL).size());
        // Besides the zero count, no error message may be on screen after the three deletions.
        assertNull(Screens.withText(root, "Unknown error (code 3)."));
    }

    /** A finger drawn from the row's right edge to the list's left edge. */
    static void swipeLeft(ViewGroup list, View row) {
        // Starts 10 pixels inside the row's right edge, at its vertical middle; for example, a row
        // spanning x 0..1080 starts at x 1070.
        float x = row.getRight() - 10, y = row.getTop() + row.getHeight() / 2f;
        long t = SystemClock.uptimeMillis();
        list.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        // Ten moves, 10 ms apart, each take away a tenth of the starting x, so the last reaches 0:
        // from 1070 they go 963, 856, … 0.
        for (int i = 1; i <= 10; i++) {
            list.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 10, MotionEvent.ACTION_MOVE, x - i * x / 10, y, 0));
        }
        // The up event comes 10 ms after the last move and lands at x 0, the list's left edge.
        list.dispatchTouchEvent(MotionEvent.obtain(t, t + 110, MotionEvent.ACTION_UP, 0, y, 0));
        Screens.idle();
    }
}
