package pl.obsalix.omnibus.search;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.view.View;

import androidx.appcompat.widget.SearchView;


import org.junit.Test;

import pl.obsalix.omnibus.MainActivity;
import pl.obsalix.omnibus.AppTest;
import pl.obsalix.omnibus.Screens;

/** The topic search: a typed query lists the matching topics the search endpoint gives. */
public class SearchTopicsTest extends AppTest {

    @Test
    public void aQueryListsTheMatchingTopics() {
        MainActivity activity = Screens.firstRun("Matematyka");
        View root = activity.getWindow().getDecorView();
        // The search icon of the Learn screen opens the search.
        Screens.byId(root, "searchIcon").performClick();
        Screens.idle();
        ((SearchView) Screens.byId(root, "searchView")).setQuery("ułamk", false);
        Screens.idle();
        assertNotNull(Screens.withText(root, "Dodawanie ułamków"));
        assertNotNull(Screens.withText(root, "Ułamki dziesiętne"));
        assertNull(Screens.withText(root, "Mały Książę"));
    }
}
