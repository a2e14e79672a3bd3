package pl.obsalix.omnibus.fcm;

import static org.junit.Assert.assertNotNull;

import android.view.View;

import androidx.fragment.app.DialogFragment;

import org.junit.Test;

import pl.obsalix.omnibus.AppTest;
import pl.obsalix.omnibus.MainActivity;
import pl.obsalix.omnibus.Screens;

/** A badge push leads to its badge's dialog, a trophy push to the trophy. */
public class CollectiblePushTest extends AppTest {

    @Test
    public void badgeAndTrophyPushesShowWhatWasEarned() throws Exception {
        MainActivity activity = Screens.start();
        View root = activity.getWindow().getDecorView();
        Screens.signIn(root, "ola@example.test", "haslo123");

        // In the app: the banner, the notification list, then the badge's dialog.
        Screens.push("type", "2", "badgeId", "503");
        Screens.tap(root, "New badge");
        Screens.tap(root, "You earned the badge Pierwszy diament.");
        DialogFragment dialog = (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("notification");
        View window = dialog.requireDialog().getWindow().getDecorView();
        assertNotNull(Screens.withText(window, "You earned the badge Pierwszy diament."));

        // In the background: the notification named after the trophy opens the trophy's details.
        Screens.pushInBackground("Trophy: Złote pióro", null, "type", "4", "trophyId", "811", "unlockTime", "0",
                "title", "Olimpiada polonistyczna", "categoryId", "702", "olympiadId", "1202");
        assertNotNull(Screens.withText(root, "Olimpiada polonistyczna"));
        assertNotNull(Screens.withText(root, "Język polski"));
    }

    @Test
    public void aBadgeTheAppCannotFindIsListedAsUnknown() throws Exception {
        MainActivity activity = Screens.start();
        View root = activity.getWindow().getDecorView();
        Screens.signIn(root, "ola@example.test", "haslo123");

        // The push names a badge that neither the local store nor the server has.
        Screens.app.pause();
        Screens.push("type", "2", "badgeId", "999");
        Screens.app.resume();
        Screens.idle();
        Screens.tap(root, "Notifications");
        assertNotNull(Screens.withText(root, "Unknown badge"));
    }
}
