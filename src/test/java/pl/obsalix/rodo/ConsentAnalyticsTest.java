package pl.obsalix.rodo;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowLog;

import pl.obsalix.omnibus.AppTest;
import pl.obsalix.omnibus.MainActivity;
import pl.obsalix.omnibus.Screens;

/**
 * Screen views and the consent screens' events reach the traffic trackers and through them
 * Firebase Analytics (its stand-in logs each call under "FA"), until the user turns analytics off.
 */
public class ConsentAnalyticsTest extends AppTest {

    @Test
    public void trafficReachesAnalyticsUntilTheUserTurnsItOff() {
        MainActivity activity = Screens.start();
        View root = activity.getWindow().getDecorView();
        // With analytics on: the school and class screens, the class tapped, then back to Welcome.
        Screens.tap(root, "Next");
        Screens.tap(root, "Szkoła podstawowa");
        Screens.tap(root, "7");
        for (int i = 0; i < 3; i++) {
            activity.onBackPressed();
            Screens.idle();
        }
        // (The consent service's board opened its own view at the start: left unanswered.)
        while (shadowOf(activity).getNextStartedActivity() != null) {
            continue;
        }
        Screens.tap(root, "Privacy policy");
        RodoActivity settings = Robolectric.buildActivity(RodoActivity.class,
                shadowOf(activity).getNextStartedActivity()).setup().get();
        // The settings page: the user unchecks analytics and closes the page.
        settings.rodoView.changeCheckbox(2, false);
        settings.rodoView.close();
        // The same steps again: nothing more reaches analytics.
        Screens.tap(root, "Next");
        Screens.tap(root, "Szkoła podstawowa");
        Screens.tap(root, "7");

        List<String> logged = new ArrayList<>();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("FA")) {
            logged.add(item.msg);
        }
        assertEquals("[Logging event: screen_view Bundle[{screen_name=CHOOSE_SCHOOL}], "
                + "Logging event: start Bundle[{action=klik, label=7, value=szkoła podstawowa}], "
                + "Logging event: screen_view Bundle[{screen_name=CHOOSE_SUBJECT}], "
                + "Logging event: screen_view Bundle[{screen_name=CHOOSE_SCHOOL}], "
                + "Logging event: rodo Bundle[{action=wyswietlenie, label=ustawienia_prywatnosci}], "
                + "Logging event: rodo Bundle[{action=klik, label=dane_analityczne}]]", logged.toString());
    }
}
