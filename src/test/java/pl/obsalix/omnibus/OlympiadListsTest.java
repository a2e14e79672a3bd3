package pl.obsalix.omnibus;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;

import android.view.View;

import androidx.test.core.app.ApplicationProvider;

import brataren.SessionManager;

import org.junit.Test;
import org.robolectric.Robolectric;

import pl.obsalix.omnibus.container.RequireAccountFragment;
import pl.obsalix.omnibus.container.olympiad.OlympiadContainerFragment;

import standin.StandIns;

/** The Olympiads tab lists the class's olympiads in progress, finished and upcoming; a guest is asked for an account before joining. */
public class OlympiadListsTest extends AppTest {

    @Test
    public void listsShowTheClassOlympiadsAndAGuestMustSignInToJoin() {
        // Marks consent as accepted before the activity exists; commit writes synchronously, so
        // setup already reads it.
        ApplicationProvider.getApplicationContext().getSharedPreferences("rodo_preferences", 0).edit()
                .putBoolean("accept_clicked", true).commit();
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Runs at most 20 rounds of Screens.idle while the visible container is an
        // app.container.ContainerFragment, so that Welcome's "Next" can be found.
        for (int i = 0; i < 20 && activity.navigator.findVisibleContainer() instanceof app.container.ContainerFragment; i++) {
            Screens.idle();
        }
        View root = activity.getWindow().getDecorView();
        Screens.tap(root, "Next");
        Screens.tap(root, "Szkoła podstawowa");
        // Unlike Screens.firstRun, no subject is tapped before the Olympiads tab.
        Screens.tap(root, "7");
        Screens.tap(root, "Olympiads");

        // in progress: the open olympiad of class 7 offers to take part; the other tabs hold the finished and the planned one
        assertNotNull(Screens.withText(root, "Olimpiada polonistyczna"));
        assertNotNull(Screens.withText(root, "Take part"));
        Screens.tap(root, "Finished");
        assertNotNull(Screens.withText(root, "Olimpiada matematyczna – jesień"));
        assertNotNull(Screens.withText(root, "See results"));
        Screens.tap(root, "Upcoming");
        assertNotNull(Screens.withText(root, "Olimpiada matematyczna – zima"));
        // Returns to In progress because withText finds only shown views, and "Take part" is on
        // that tab.
        Screens.tap(root, "In progress");

        Screens.tap(root, "Take part");
        OlympiadContainerFragment container = (OlympiadContainerFragment) activity.getSupportFragmentManager()
                .findFragmentByTag(OlympiadContainerFragment.class.getName());
        assertNotNull(container.getChildFragmentManager().findFragmentByTag(RequireAccountFragment.class.getName()));
        assertFalse(SessionManager.instance.isRegistered());
        long guest = SessionManager.instance.getMyUserId();
        // Olympiad 1202 still has user 3 as its only participant.
        assertFalse(StandIns.api().olympiadParticipants(1202).contains(guest));
        assertEquals("[3]", StandIns.api().olympiadParticipants(1202).toString());
    }
}
