package pl.obsalix.omnibus.container.notes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.view.View;
import android.widget.EditText;

import androidx.test.core.app.ApplicationProvider;

import org.junit.Test;
import org.robolectric.Robolectric;

import pl.obsalix.omnibus.MainActivity;
import pl.obsalix.omnibus.AppTest;
import pl.obsalix.omnibus.Screens;

import standin.StandIns;

/** Notes of a signed-in user: a new note is saved, listed and edited on the server, then deleted from the list. */
public class NotesTest extends AppTest {

    static final String EMAIL = "ola@example.test";

    static void type(View root, String id, String text) {
        ((EditText) Screens.byId(root, id)).setText(text);
        Screens.idle();
    }

    @Test
    public void aNoteIsCreatedListedEditedAndDeleted() {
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
        Screens.byId(root, "addNoteFab").performClick();
        Screens.idle();
        type(root, "noteTitle", "Zakupy");
        type(root, "noteText", "Mleko i chleb");
        activity.onBackPressed();
        Screens.idle();
        assertEquals(1, StandIns.api().notesOf(EMAIL).size());
        assertEquals("Zakupy", StandIns.api().notesOf(EMAIL).get(0).get("title").getAsString());
        assertNotNull(Screens.withText(root, "Zakupy"));

        Screens.tap(root, "Zakupy");
        type(root, "noteText", "Mleko, chleb i masło");
        activity.onBackPressed();
        Screens.idle();
        assertEquals("Mleko, chleb i masło", StandIns.api().notesOf(EMAIL).get(0).get("lead").getAsString());

        Screens.tap(root, "Zakupy");
        Screens.byId(root, "moreMenuItem").performClick();
        Screens.idle();
        Screens.tap(root, "Delete note");
        assertNotNull(Screens.withText(root, "Note deleted"));
        assertNull(Screens.withText(root, "Zakupy"));
    }
}
