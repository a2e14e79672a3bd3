package pl.obsalix.omnibus.container.elaboration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.webkit.WebView;

import app.content.AppRepository;

import org.robolectric.shadows.ShadowWebView;

import org.junit.Test;

import pl.obsalix.omnibus.MainActivity;
import pl.obsalix.omnibus.AppTest;
import pl.obsalix.omnibus.Screens;

import standin.StandIns;

/** Reading an elaboration: its page is loaded, and once read whole its chapters count as read. */
public class ElaborationTest extends AppTest {

    /**
     * Blocks on the app's own API client, so it reports the server's state rather than anything
     * the screen shows.
     */
    private static boolean diamond() {
        return AppRepository.instance.api.apiService.getElaboration(904).blockingGet().body().getData().isHasDiamond();
    }

    @Test
    public void aReadElaborationEarnsItsDiamond() {
        MainActivity activity = Screens.firstRun("Matematyka");
        View root = activity.getWindow().getDecorView();
        Screens.tap(root, "Ułamki");
        Screens.tap(root, "Dodawanie ułamków");
        Screens.tap(root, "Jak dodawać ułamki");
        assertNotNull(Screens.withText(root, "S 7 • Matematyka • Ułamki"));
        WebView web = (WebView) Screens.byId(root, "wv_elaboration");
        ShadowWebView page = shadowOf(web);
        String url = page.getLastLoadedUrl();
        // Only the prefix is checked, since the query after "?" is not fixed here.
        assertTrue(url, url.startsWith(StandIns.api().baseUrl() + "web-view/elaboration/904?"));
        // False before the load events shows that the diamond comes from them, not from opening
        // the screen.
        assertFalse(diamond());
        // Robolectric's WebView has no engine: the page's load events are told to the app's client.
        page.getWebViewClient().onPageCommitVisible(web, url);
        page.getWebViewClient().onPageFinished(web, url);
        // Lets the app's call to the server finish before the flag is read again.
        Screens.idle();
        assertEquals(View.VISIBLE, web.getVisibility());
        assertTrue(diamond());
    }

    @Test
    public void offlineTheUnloadedElaborationsShareAndAuthorDoNotCloseTheApp() throws Exception {
        MainActivity activity = Screens.firstRun("Matematyka");
        View root = activity.getWindow().getDecorView();
        Screens.tap(root, "Ułamki");
        Screens.tap(root, "Dodawanie ułamków");
        // The connection is lost before the elaboration is opened, so it does not load.
        StandIns.stopAll();
        try {
            Screens.tap(root, "Jak dodawać ułamki");
            assertTrue(shadowOf(activity).clickMenuItem(pl.obsalix.omnibus.R.id.shareMenuItem));
            Screens.byId(root, "biography").performClick();
            Screens.idle();
            assertFalse(activity.isFinishing());
            assertNotNull(Screens.byId(root, "wv_elaboration"));
        } finally {
            StandIns.startAll();
        }
    }
}
