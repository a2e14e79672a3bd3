package pl.obsalix.omnibus;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.view.View;

import brataren.SessionManager;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import org.junit.Test;
import org.robolectric.Robolectric;

import pl.obsalix.omnibus.container.welcome.WelcomeContainerFragment;

import standin.StandIns;

/**
 * The activation link of an account registered elsewhere, opened while a guest uses the app:
 * the server activates the account, the app drops the guest's session and loads the activated
 * user; the same link once more is refused.
 */
public class ActivationLinkTest extends AppTest {

    /** The link opened from the e-mail: a browsable VIEW intent, which Android hands to DeepLinkActivity, the app in the background. */
    private static void openLink(String link) {
        Screens.app.pause();
        Intent view = new Intent(Intent.ACTION_VIEW, Uri.parse(link)).addCategory(Intent.CATEGORY_BROWSABLE);
        ResolveInfo opener = Screens.app.get().getPackageManager().resolveActivity(view, 0);
        assertEquals(link, DeepLinkActivity.class.getName(), opener == null ? null : opener.activityInfo.name);
        view.setClass(Screens.app.get(), DeepLinkActivity.class);
        Robolectric.buildActivity(DeepLinkActivity.class, view).setup();
        Screens.idle();
        Screens.app.resume();
        Screens.idle();
    }

    @Test
    public void aGuestOpensTheLinkOfAnotherAccount() throws Exception {
        MainActivity activity = Screens.firstRun("Matematyka");
        View root = activity.getWindow().getDecorView();
        // Registered on the website (the registration request the app sends), the account waits for its e-mail link.
        HttpURLConnection c = (HttpURLConnection) new URL(StandIns.api().baseUrl() + "accounts/registered/new").openConnection();
        c.setRequestMethod("POST");
        c.setRequestProperty("X-Api-Token", "test");
        c.setRequestProperty("X-Accept-Version", "v1");
        c.setDoOutput(true);
        try (OutputStream o = c.getOutputStream()) {
            o.write("{\"data\":{\"email\":\"hania@example.test\",\"password\":\"haslo123\",\"userName\":\"Hania\"}}".getBytes(StandardCharsets.UTF_8));
        }
        try (InputStream in = c.getInputStream()) {
            in.readAllBytes();
        }
        String link = StandIns.api().activationLink("hania@example.test");

        openLink(link);
        assertNull(StandIns.api().activationLink("hania@example.test"));
        SessionManager session = SessionManager.instance;
        assertTrue(session.isRegistered());
        assertEquals("Hania", session.getMyUsername());
        assertTrue(activity.navigator.findVisibleContainer() instanceof WelcomeContainerFragment);
        assertNotNull(Screens.withText(root, "Account Hania is now active."));

        openLink(link);
        assertNotNull(Screens.withText(root, "The account could not be activated."));
    }
}
