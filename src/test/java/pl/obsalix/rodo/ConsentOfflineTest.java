/*
 * Checks how the app starts when the consent service is down. MainActivity opens the consent
 * screen, and that screen's page load fails with a connection error. Dismissing the error dialog
 * closes the consent screen without storing any acceptance. The OK result handed back to
 * MainActivity still leads on to the Welcome screen.
 */
package pl.obsalix.rodo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.test.core.app.ApplicationProvider;

import java.util.Collections;
import java.util.Map;

import org.junit.BeforeClass;
import org.junit.Test;
import org.robolectric.Robolectric;

import pl.obsalix.omnibus.AppTest;
import pl.obsalix.omnibus.MainActivity;
import pl.obsalix.omnibus.Screens;

import standin.StandIns;

/** Offline: the consent service can't be reached; the app starts as it does when those fetches fail. */
public class ConsentOfflineTest extends AppTest {

    @BeforeClass
    public static void consentServiceDown() {
        // Stopped before any activity starts, so the app's very first consent fetches already
        // fail.
        StandIns.stopConsent();
    }

    @Test
    public void theConsentPageFailsAndClosingItStillStartsTheApp() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        Screens.idle();
        Context app = ApplicationProvider.getApplicationContext();
        // The default preferences file is still empty: without the service no TCF keys were
        // written.
        assertTrue(app.getSharedPreferences(app.getPackageName() + "_preferences", 0).getAll().isEmpty());

        Intent consent = shadowOf(activity).getNextStartedActivity();
        // With no earlier answer, the first consent screen opened is the splash accept view.
        assertEquals(ViewType.SPLASH_ACCEPT_VIEW, consent.getSerializableExtra("view_type_key"));
        RodoActivity rodo = Robolectric.buildActivity(RodoActivity.class, consent).setup().get();
        // The WebView reports the page it could not load, as it does for an unreachable host.
        WebView web = rodo.rodoView.contentWebView;
        String url = shadowOf(web).getLastLoadedUrl();
        // The client receives a connection error for the main frame of the page it last loaded, as
        // the WebView reports a refused connection.
        shadowOf(web).getWebViewClient().onReceivedError(web, new WebResourceRequest() {
            public Uri getUrl() { return Uri.parse(url); }
            public boolean isForMainFrame() { return true; }
            public boolean isRedirect() { return false; }
            public boolean hasGesture() { return false; }
            public String getMethod() { return "GET"; }
            public Map<String, String> getRequestHeaders() { return Collections.emptyMap(); }
        }, new WebResourceError() {
            public int getErrorCode() { return WebViewClient.ERROR_CONNECT; }
            public CharSequence getDescription() { return "net::ERR_CONNECTION_REFUSED"; }
        });
        assertTrue(rodo.alertDialog.isShowing());
        // The error dialog is up and the accept button stays disabled, so no consent can be given
        // from this screen.
        assertFalse(rodo.rodoView.acceptButton.isEnabled());
        rodo.alertDialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        Screens.idle();
        assertTrue(rodo.isFinishing());
        // Leaving through the dialog records no acceptance.
        assertFalse(RodoPreferences.getInstance(app).prefs.getBoolean("accept_clicked", false));

        // Hands MainActivity the consent screen's OK result, as it would get when returning from
        // it.
        shadowOf(activity).receiveResult(consent, Activity.RESULT_OK, null);
        Screens.idle();
        // The privacy button of Welcome shows that the app went on to its first screen.
        assertNotNull(Screens.withText(activity.getWindow().getDecorView(), "Privacy policy"));
    }
}
