package pl.obsalix.omnibus;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import androidx.test.core.app.ApplicationProvider;

import app.profile.ProfileContainerFragment;
import app.profile.ProfileFragment;

import brataren.SessionManager;

import org.greenrobot.eventbus.EventBus;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import standin.StandIns;

/** J27: the Profile tab asks a guest for an account; signed in there, it shows the user's name and menu with the rows of own sets. */
@RunWith(OmnibusTestRunner.class)
public class ProfileHomeTest {

    @BeforeClass
    public static void startStandIns() throws Exception {
        StandIns.startAll();
    }

    @AfterClass
    public static void stopStandIns() {
        StandIns.stopAll();
    }

    private ActivityController<MainActivity> app;

    /** The next test class starts its own app: this one's activity leaves the bus with its sticky events. */
    @After
    public void forgetApp() {
        if (app != null) app.pause().stop().destroy();
        EventBus.getDefault().removeAllStickyEvents();
        Screens.forgetApp();
    }

    @Test
    public void profileTabShowsTheSignedInUser() {
        ApplicationProvider.getApplicationContext().getSharedPreferences("rodo_preferences", 0).edit()
                .putBoolean("accept_clicked", true).commit();
        app = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity activity = app.get();
        Screens.idle();
        View root = activity.getWindow().getDecorView();
        Screens.tap(root, "Profile");
        Screens.tap(root, "Log in");
        ((TextView) Screens.byId(root, "email")).setText("ola@example.test");
        ((TextView) Screens.byId(root, "password")).setText("haslo123");
        Screens.byId(root, "loginButton").performClick();
        Screens.idle();

        // Signed in, the app goes back to where the account was asked for.
        assertTrue(activity.navigator.findVisibleContainer() instanceof ProfileContainerFragment);
        ProfileFragment profile = (ProfileFragment) activity.navigator.findVisibleContainer()
                .getChildFragmentManager().findFragmentByTag(ProfileFragment.class.getName());
        assertNotNull(profile);
        assertEquals("Ola", ((TextView) Screens.byId(root, "profileName")).getText().toString());
        assertEquals(3L, SessionManager.instance.getMyUserId());
        // Ola wrote a quiz and a flashcard set: both "my" rows join the menu, before Settings.
        java.util.List<String> rows = new java.util.ArrayList<>();
        for (app.profile.ProfileMenuItem item : profile.menuAdapter.items) rows.add(item.title);
        assertEquals("[Notifications, Badges, Trophies, Friends, My flashcards, My quizzes, Settings]", rows.toString());
        assertNotNull(Screens.withText(root, "My flashcards"));
    }
}
