package pl.obsalix.omnibus;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.test.core.app.ApplicationProvider;

import app.content.AppRepository;

import org.junit.Test;
import org.robolectric.Robolectric;

import pl.obsalix.omnibus.container.welcome.WelcomeContainerFragment;
import pl.obsalix.rodo.RodoActivity;

/** The app's start: OmnibusApplication, then MainActivity, against the stand-in servers. */
public class StartTest extends AppTest {

    @Test
    public void consentScreenComesFirst() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        Screens.idle();
        java.util.List<String> started = new java.util.ArrayList<>();
        for (Intent i = shadowOf(activity).getNextStartedActivity(); i != null; i = shadowOf(activity).getNextStartedActivity()) {
            started.add(i.getComponent() == null ? i.getAction() : i.getComponent().getClassName());
        }
        assertEquals("[" + RodoActivity.class.getName() + "]", started.toString());
        // Accepted after the catalogue sync has ended: the app leaves the splash for Welcome.
        shadowOf(activity).receiveResult(new Intent(activity, RodoActivity.class), android.app.Activity.RESULT_OK, null);
        Screens.idle();
        assertNotNull(activity.getSupportFragmentManager().findFragmentByTag(WelcomeContainerFragment.class.getName()));
    }

    @Test
    public void afterConsentTheCatalogueIsSyncedAndWelcomeShows() {
        ApplicationProvider.getApplicationContext().getSharedPreferences("rodo_preferences", 0).edit()
                .putBoolean("accept_clicked", true).commit();
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        Screens.idle();
        Fragment welcome = activity.getSupportFragmentManager()
                .findFragmentByTag(WelcomeContainerFragment.class.getName());
        assertNotNull(welcome);
        // The bottom bar's unread button shows only on the profile tab, once there is something unread.
        assertFalse(Screens.byId(activity.getWindow().getDecorView(), "notifications_icon").isShown());
        // Welcome is no tab of the bar: the bar starts slid down out of sight.
        View bar = ((android.view.ViewGroup) Screens.byId(activity.getWindow().getDecorView(), "menu_tab_container")).getChildAt(0);
        assertEquals(activity.getResources().getDimension(R.dimen.bottom_navigation_height), bar.getTranslationY(), 0f);
        assertEquals("[SchoolType(name=Szkoła podstawowa), SchoolType(name=Liceum)]",
                AppRepository.instance.schoolTypeDao.newQuery().build().find().toString());
    }
}
