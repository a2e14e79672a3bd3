/*
 * After a first run, the test signs in, opens one elaboration from Learn and saves it. It then
 * checks the favourites on the server, the app's own favourite lookup, and the Saved tab's counts
 * and row.
 */
package pl.obsalix.omnibus.container.saved;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.ImageView;

import app.content.AppRepository;
import app.model.response.Preview;

import java.util.List;

import org.junit.Test;

import pl.obsalix.omnibus.MainActivity;
import pl.obsalix.omnibus.R;
import pl.obsalix.omnibus.AppTest;
import pl.obsalix.omnibus.Screens;
import pl.obsalix.omnibus.model.api.pojo.ContentType;

/** An elaboration saved from its screen's "save" action shows in the Saved tab. */
public class SavedTest extends AppTest {

    /**
     * Asks the server directly through the app's API client and blocks until the list of
     * favourites arrives.
     */
    private static List<Preview> serverFavorites() {
        return AppRepository.instance.api.apiService.getFavorites().blockingGet().body().getData();
    }

    @Test
    public void aSavedElaborationIsListedInTheSavedTab() {
        MainActivity activity = Screens.firstRun("Matematyka");
        View root = activity.getWindow().getDecorView();
        Screens.signIn(root, "ola@example.test", "haslo123");
        Screens.tap(root, "Learn");
        Screens.tap(root, "Funkcje");
        Screens.tap(root, "Funkcja liniowa");
        Screens.tap(root, "Funkcja liniowa – wzór i wykres");
        // Before saving, neither the server nor the app counts the elaboration with id 903 as a
        // favourite.
        assertTrue(serverFavorites().isEmpty());
        assertFalse(AppRepository.instance.isFavorite(903, ContentType.ELABORATION));

        Screens.byId(root, "saveMenuItem").performClick();
        Screens.idle();
        List<Preview> saved = serverFavorites();
        assertEquals(1, saved.size());
        // The server's single favourite has the elaboration's id, so the save went out for the
        // item on screen.
        assertEquals(903L, saved.get(0).getId());
        assertTrue(AppRepository.instance.isFavorite(903, ContentType.ELABORATION));

        Screens.tap(root, "Saved");
        assertNotNull(Screens.withText(root, "All (1)"));
        assertNotNull(Screens.withText(root, "Elaborations (1)"));
        View title = Screens.withText(root, "Funkcja liniowa – wzór i wykres");
        assertEquals(R.id.tv_name, title.getId());
        // The type label and the icon are looked up inside the title's parent, so they are checked
        // as parts of the same row.
        assertNotNull(Screens.withText((View) title.getParent(), "Elaboration"));
        assertNotNull(((ImageView) ((View) title.getParent()).findViewById(R.id.ic_learn_content)).getDrawable());
    }
}
