package pl.obsalix.omnibus.search;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.view.View;

import androidx.appcompat.widget.SearchView;

import app.ui.event.FragmentTransition;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;

import pl.obsalix.omnibus.MainActivity;
import pl.obsalix.omnibus.AppTest;
import pl.obsalix.omnibus.Screens;
import pl.obsalix.omnibus.container.learn.LearnContainerFragment;
import pl.obsalix.omnibus.event.TransitionParams;

/** The topic search: a typed query lists the matching topics the search endpoint gives. */
public class SearchTopicsTest extends AppTest {

    @Test
    public void aQueryListsTheMatchingTopics() {
        MainActivity activity = Screens.firstRun("Matematyka");
        View root = activity.getWindow().getDecorView();
        // Nothing in the app opens the search screen (the Learn screen's search icon opens the
        // handbook), so it is opened with the app's own navigation event.
        TransitionParams params = new TransitionParams(LearnContainerFragment.class);
        params.setNestedClass(SearchFragment.class);
        params.setFragmentDataForNested(new SearchFragment.SearchFragmentData());
        EventBus.getDefault().post(new FragmentTransition(params));
        Screens.idle();
        ((SearchView) Screens.byId(root, "searchView")).setQuery("ułamk", false);
        Screens.idle();
        assertNotNull(Screens.withText(root, "Dodawanie ułamków"));
        assertNotNull(Screens.withText(root, "Ułamki dziesiętne"));
        assertNull(Screens.withText(root, "Mały Książę"));
    }
}
