package pl.obsalix.omnibus;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.util.Base64;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import brataren.SessionManager;

import com.facebook.AccessToken;
import com.facebook.AuthenticationToken;
import com.facebook.login.LoginClient;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;

import java.util.HashSet;

import org.json.JSONObject;
import org.junit.Test;

import pl.obsalix.omnibus.container.view.OpracowaniaImageView;
import pl.obsalix.omnibus.container.learn.LearnContainerFragment;
import pl.obsalix.omnibus.container.welcome.ChooseSchoolFragment;
import pl.obsalix.omnibus.container.welcome.WelcomeContainerFragment;

import standin.StandIns;

/**
 * Welcome's "Create an account" with e-mail and password, then name, terms (asked for
 * until ticked) and the default avatar. The server holds the new account, waiting for activation
 * from its e-mail; the app resets its local state and asks for a school, whose class and subject
 * lead to Learn. Signing in later, the user sees that avatar.
 */
public class RegisterAccountTest extends AppTest {

    @Test
    public void registersWithEmailAndPassword() {
        MainActivity activity = Screens.start();
        View root = activity.getWindow().getDecorView();
        assertNull(StandIns.api().activationLink("nowy@example.test"));

        Screens.tap(root, "Create an account");
        ((TextView) Screens.byId(root, "email")).setText("nowy@example.test");
        ((TextView) Screens.byId(root, "password")).setText("haslo123");
        Screens.tap(root, "Next");
        ((TextView) Screens.byId(root, "nickname")).setText("Nowy");
        Screens.tap(root, "Create an account");
        assertNotNull(Screens.withText(root, "Accept the terms to create an account."));
        ((CheckBox) Screens.byId(root, "termsCheckBox")).setChecked(true);
        Screens.tap(root, "Create an account");

        assertNotNull(StandIns.api().activationLink("nowy@example.test"));
        assertTrue(activity.navigator.findVisibleContainer() instanceof WelcomeContainerFragment);
        assertNotNull(activity.navigator.findVisibleContainer().getChildFragmentManager()
                .findFragmentByTag(ChooseSchoolFragment.class.getName()));

        assertNotNull(StandIns.api().avatarOf("nowy@example.test"));
        // Not yet activated, the user goes on with no account: school, class and subject lead to Learn.
        Screens.tap(root, "Szkoła podstawowa");
        Screens.tap(root, "7");
        Screens.tap(root, "Język polski");
        assertTrue(activity.navigator.findVisibleContainer() instanceof LearnContainerFragment);
        Screens.signIn(root, "nowy@example.test", "haslo123");
        assertNotNull(Screens.withText(root, "Nowy"));
        OpracowaniaImageView avatar = (OpracowaniaImageView) Screens.byId(root, "profileImage");
        assertNotNull(avatar.boundImage.file);
        assertNotNull(avatar.getDrawable());
    }

    /**
     * Welcome's "Log in" with Google: Google's sign-in screen hands its account back as Android
     * does, Firebase signs it in, the server has no account for it yet, so name and terms follow;
     * the server then holds the account of that sign-in.
     */
    @Test
    public void registersWithGoogle() {
        MainActivity activity = Screens.start();
        View root = activity.getWindow().getDecorView();
        Screens.tap(root, "Log in");
        Screens.tap(root, "Log in with Google");
        google(activity, "g-42", "gosia@example.test");
        ((TextView) Screens.byId(root, "nickname")).setText("Gosia");
        ((CheckBox) Screens.byId(root, "termsCheckBox")).setChecked(true);
        Screens.tap(root, "Create an account");

        assertTrue(SessionManager.instance.isRegistered());
        assertEquals("Gosia", SessionManager.instance.getMyUsername());
        assertTrue(activity.navigator.findVisibleContainer() instanceof LearnContainerFragment);
    }

    /** Google's sign-in screen hands back the account of this id and e-mail, as Android does. */
    static void google(Activity activity, String id, String email) {
        String claims = Base64.encodeToString(("{\"sub\":\"" + id + "\",\"email\":\"" + email + "\"}").getBytes(),
                Base64.URL_SAFE | Base64.NO_WRAP);
        Intent signedIn = new Intent().putExtra("googleSignInAccount", GoogleSignInAccount.zaa(id,
                "jwt." + claims + ".sig", email, null, null, null, null, 0L, id, new HashSet<>()));
        shadowOf(activity).receiveResult(shadowOf(activity).getNextStartedActivity(), Activity.RESULT_OK, signedIn);
        Screens.idle();
    }

    /**
     * The register screen's "Sign up with Google" with the Google account of an e-mail that has a
     * password account: the sign-in joins that account (the server learns its e-mail from
     * Firebase), and the app is signed in as its user.
     */
    @Test
    public void signUpWithGoogleJoinsTheAccountOfItsEmail() {
        MainActivity activity = Screens.start();
        View root = activity.getWindow().getDecorView();
        Screens.tap(root, "Create an account");
        Screens.tap(root, "Sign up with Google");
        google(activity, "g-7", "zosia@example.test");

        assertEquals("Zosia", SessionManager.instance.getMyUsername());
        assertEquals(7, SessionManager.instance.getMyUserId());
    }

    /**
     * The register screen's "Sign up with Facebook": Facebook's sign-in hands back its access token
     * and the OpenID token naming the user's e-mail; Firebase signs it in, the e-mail is free, so
     * name and terms follow and the server then holds the account of that sign-in.
     */
    @Test
    public void registersWithFacebook() throws Exception {
        MainActivity activity = Screens.start();
        View root = activity.getWindow().getDecorView();
        Screens.tap(root, "Create an account");
        Screens.tap(root, "Sign up with Facebook");
        Intent login = shadowOf(activity).getNextStartedActivity();
        LoginClient.Request request = login.getBundleExtra("com.facebook.LoginFragment:Request").getParcelable("request");
        AccessToken token = new AccessToken("fb-fela", request.getApplicationId(), "10001", request.getPermissions(),
                null, null, null, null, null, null);
        AuthenticationToken openId = new AuthenticationToken(new JSONObject("{token_string: 'h.c.s', expected_nonce: '"
                + request.getNonce() + "', signature: 's', header: {alg: 'RS256', typ: 'JWT', kid: 'k'}, claims: {jti: 'j',"
                + " iss: 'https://facebook.com', aud: '" + request.getApplicationId() + "', nonce: '" + request.getNonce()
                + "', exp: 4102444800, iat: 1700000000, sub: '10001', email: 'fela@example.test'}}"));
        shadowOf(activity).receiveResult(login, Activity.RESULT_OK, new Intent().putExtra("com.facebook.LoginFragment:Result",
                LoginClient.Result.createCompositeTokenResult(request, token, openId)));
        Screens.idle();
        ((TextView) Screens.byId(root, "nickname")).setText("Fela");
        ((CheckBox) Screens.byId(root, "termsCheckBox")).setChecked(true);
        Screens.tap(root, "Create an account");

        assertTrue(SessionManager.instance.isRegistered());
        assertEquals("Fela", SessionManager.instance.getMyUsername());
    }
}
