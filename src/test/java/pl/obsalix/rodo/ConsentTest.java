package pl.obsalix.rodo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;

import androidx.test.core.app.ApplicationProvider;

import org.junit.Test;
import org.robolectric.Robolectric;

import pl.obsalix.omnibus.AppTest;
import pl.obsalix.omnibus.MainActivity;
import pl.obsalix.omnibus.Screens;
import pl.obsalix.rodo.dynamic.pref.BoardPref;

import standin.StandIns;

/**
 * The consent SDK against the consent stand-in. The page's script doesn't run under
 * Robolectric: the test calls the page's bridge (RodoView, "MobileAppConnector") as the page does.
 */
public class ConsentTest extends AppTest {

    private static RodoActivity open(Intent intent, ViewType expected) {
        assertEquals(expected, intent.getSerializableExtra("view_type_key"));
        RodoActivity rodo = Robolectric.buildActivity(RodoActivity.class, intent).setup().get();
        shadowOf(rodo.rodoView.contentWebView).performSuccessfulPageLoadClientCallbacks();
        return rodo;
    }

    @Test
    public void aNewerBoardAsksAgainAndTheChoicesAreKept() {
        Context app = ApplicationProvider.getApplicationContext();
        // A user who accepted everything before the consent service published its board.
        SharedPreferences rodoPrefs = app.getSharedPreferences("rodo_preferences", 0);
        rodoPrefs.edit().putBoolean("accept_clicked", true).putLong("accept_timestamp_clicked", 1L)
                .putBoolean("first_checked", true).putBoolean("second_checked", true).commit();
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        Screens.idle();

        // The TCF data for a user who accepted the partners became the IABTCF keys.
        SharedPreferences appPrefs = app.getSharedPreferences(app.getPackageName() + "_preferences", 0);
        assertEquals("1111111111", appPrefs.getString("IABTCF_PurposeConsents", null));
        assertEquals("100000010000000000001", appPrefs.getString("IABTCF_VendorConsents", null));
        assertEquals(1, appPrefs.getInt("IABTCF_gdprApplies", 0));

        // The newer board opened the dynamic view on its page; the user turns the partners off and
        // asks to be reminded later: the board stays unanswered (its version is not kept).
        RodoActivity board = open(shadowOf(activity).getNextStartedActivity(), ViewType.DYNAMIC_VIEW);
        assertEquals(System.getProperty(StandIns.CONSENT_URL_PROPERTY) + "app/board/1", shadowOf(board.rodoView.contentWebView).getLastLoadedUrl());
        board.rodoView.changeCheckbox(1, false);
        board.rodoView.remindMeLater();
        assertTrue(board.isFinishing());
        assertFalse(RodoConnector.INSTANCE.isPartnersAccepted());
        assertTrue(RodoConnector.INSTANCE.isAnalyticsAccepted());
        assertTrue(rodoPrefs.getBoolean("remind_later_clicked", false));
        assertEquals(0, BoardPref.INSTANCE.getVersion());

        // Welcome's privacy button opens the settings view with the choices as they stand now.
        View root = activity.getWindow().getDecorView();
        Screens.tap(root, "Privacy policy");
        RodoActivity settings = open(shadowOf(activity).getNextStartedActivity(), ViewType.SETTINGS_VIEW);
        assertTrue(shadowOf(settings.rodoView.contentWebView).getLastLoadedUrl(),
                shadowOf(settings.rodoView.contentWebView).getLastLoadedUrl().startsWith(
                        System.getProperty(StandIns.CONSENT_URL_PROPERTY) + "app/cookies/omnibus/privacy-policy,checked,10100,app,android,color,"));
        settings.rodoView.changeCheckbox(2, false);
        settings.rodoView.close();
        assertTrue(settings.isFinishing());
        assertFalse(RodoConnector.INSTANCE.isAnalyticsAccepted());
        assertFalse(rodoPrefs.getBoolean("third_checked", true));
    }
}
