package pl.obsalix.omnibus;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import androidx.test.core.app.ApplicationProvider;

import brataren.SessionManager;

import org.greenrobot.eventbus.EventBus;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import pl.obsalix.omnibus.container.welcome.ChooseSchoolFragment;
import pl.obsalix.omnibus.container.welcome.WelcomeContainerFragment;

import standin.StandIns;

/** J06: Welcome's "Log in", a password reminder from "Forgotten password", then sign-in with e-mail and password. */
@RunWith(OmnibusTestRunner.class)
public class SignInTest {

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
    public void remindsPasswordThenSignsInWithEmailAndPassword() {
        ApplicationProvider.getApplicationContext().getSharedPreferences("rodo_preferences", 0).edit()
                .putBoolean("accept_clicked", true).commit();
        app = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity activity = app.get();
        Screens.idle();
        View root = activity.getWindow().getDecorView();
        Screens.tap(root, "Log in");
        Screens.tap(root, "Forgotten password");
        ((TextView) Screens.byId(root, "email")).setText("ania@example.test");
        Screens.tap(root, "Forgotten password");
        assertNotNull(Screens.withText(root, "Check your email to reset the password."));

        ((TextView) Screens.byId(root, "password")).setText("haslo123");
        Screens.byId(root, "loginButton").performClick();
        Screens.idle();

        // Ania has not picked a school yet: the app asks for one next.
        assertTrue(activity.navigator.findVisibleContainer() instanceof WelcomeContainerFragment);
        assertNotNull(activity.navigator.findVisibleContainer().getChildFragmentManager()
                .findFragmentByTag(ChooseSchoolFragment.class.getName()));
        SessionManager session = SessionManager.instance;
        assertTrue(session.isRegistered());
        assertEquals(6L, session.getMyUserId());
        assertEquals("Ania", session.getMyUsername());
        assertNotNull(session.offlinePrefs.getToken());
    }
}
