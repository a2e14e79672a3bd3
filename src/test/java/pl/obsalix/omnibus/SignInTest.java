package pl.obsalix.omnibus;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import brataren.SessionManager;

import org.junit.Test;

import pl.obsalix.omnibus.container.welcome.ChooseSchoolFragment;
import pl.obsalix.omnibus.container.welcome.WelcomeContainerFragment;

/** J06: Welcome's "Log in", password reminders from "Forgotten password" (an unknown e-mail, then Ania's), then sign-in with e-mail and password. */
public class SignInTest extends AppTest {

    @Test
    public void remindsPasswordThenSignsInWithEmailAndPassword() {
        MainActivity activity = Screens.start();
        View root = activity.getWindow().getDecorView();
        Screens.tap(root, "Log in");
        Screens.tap(root, "Forgotten password");
        ((TextView) Screens.byId(root, "email")).setText("nikt@example.test");
        Screens.tap(root, "Forgotten password");
        assertNotNull(Screens.withText(root, "No such user."));
        Screens.idle(); // the message shows for 3 s, and one message shows at a time
        Screens.idle();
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
