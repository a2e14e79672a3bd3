package pl.obsalix.omnibus;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import brataren.SessionManager;

import com.facebook.AccessToken;
import com.facebook.FacebookActivity;
import com.facebook.login.LoginClient;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import pl.obsalix.omnibus.container.welcome.ChooseSchoolFragment;
import pl.obsalix.omnibus.container.welcome.WelcomeContainerFragment;

/** Welcome's "Log in", password reminders from "Forgotten password" (an unknown e-mail, then Ania's), then sign-in with e-mail and password. */
public class SignInTest extends AppTest {

    @Test
    public void remindsPasswordThenSignsInWithEmailAndPassword() {
        MainActivity activity = Screens.start();
        View root = activity.getWindow().getDecorView();
        Screens.tap(root, "Log in");
        assertNotNull(Screens.withText(root, "Log in with an account you already have"));
        Screens.tap(root, "Forgotten password");
        // The reminder asks for the e-mail alone: the sign-in providers' group is hidden.
        assertNull(Screens.withText(root, "Log in with an account you already have"));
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
        assertNotNull(session.offlinePrefs.getAuthorization());
    }

    /**
     * "Log in with Facebook": the SDK starts Facebook's sign-in screen, which hands its access token
     * back as Android does; Firebase signs it in, the server has no account for it yet, and the
     * registration details follow with the "Signing in…" dialog gone.
     */
    @Test
    public void facebookSignInReachesTheServer() {
        MainActivity activity = Screens.start();
        View root = activity.getWindow().getDecorView();
        Screens.tap(root, "Log in");
        Screens.tap(root, "Log in with Facebook");
        Intent login = shadowOf(activity).getNextStartedActivity();
        assertEquals(FacebookActivity.class.getName(), login.getComponent().getClassName());
        LoginClient.Request request = login.getBundleExtra("com.facebook.LoginFragment:Request").getParcelable("request");
        AccessToken token = new AccessToken("fb-ola", request.getApplicationId(), "10001", request.getPermissions(),
                null, null, null, null, null, null);
        shadowOf(activity).receiveResult(login, Activity.RESULT_OK,
                new Intent().putExtra("com.facebook.LoginFragment:Result", LoginClient.Result.createTokenResult(request, token)));
        Screens.idle();

        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertTrue(Screens.byId(root, "nickname").isShown());
        assertFalse(SessionManager.instance.isRegistered());
    }
}
