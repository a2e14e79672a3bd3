/*
 * One test drives MainActivity under Robolectric from first launch through e-mail sign-in into the
 * profile. It then checks the badge screens by their visible text and the badges held in the local
 * store. Finally it checks the trophy screen down to the year in its date label.
 */
package pl.obsalix.omnibus.container.profile.collectibles;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.view.View;
import android.widget.TextView;

import androidx.test.core.app.ApplicationProvider;

import app.content.AppRepository;

import org.junit.Test;
import org.robolectric.Robolectric;

import pl.obsalix.omnibus.MainActivity;
import pl.obsalix.omnibus.AppTest;
import pl.obsalix.omnibus.Screens;

/** Profile → Badges (sections, progress, a badge's details) and Trophies (a trophy's details). */
public class CollectiblesTest extends AppTest {

    @Test
    public void badgesAndTrophiesOfTheSignedInUser() {
        // commit() writes synchronously, so the flag is stored before the activity is built on the
        // next line.
        ApplicationProvider.getApplicationContext().getSharedPreferences("rodo_preferences", 0).edit()
                .putBoolean("accept_clicked", true).commit();
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        Screens.idle();
        // The window's decor view is the search root, so the lookups below reach every view the
        // activity shows.
        View root = activity.getWindow().getDecorView();
        Screens.tap(root, "Profile");
        Screens.tap(root, "Log in");
        ((TextView) Screens.byId(root, "email")).setText("ola@example.test");
        ((TextView) Screens.byId(root, "password")).setText("haslo123");
        Screens.byId(root, "loginButton").performClick();
        Screens.idle();

        Screens.tap(root, "Badges");
        assertNotNull(Screens.withText(root, "Badges of Ola"));
        assertNotNull(Screens.withText(root, "Special badges"));
        assertNotNull(Screens.withText(root, "Ambasador"));
        assertNotNull(Screens.withText(root, "Progress badges"));
        assertNotNull(Screens.withText(root, "Polonista"));
        // Ola has no diamonds yet: Matematyk's progress is 0 of 2.
        assertNotNull(Screens.withText(root, "0/2"));
        // Once the badge screens have loaded, the local badge store holds exactly four entries.
        assertEquals(4, AppRepository.instance.badgeDao.findAll(null).size());
        Screens.tap(root, "Matematyk");
        assertNotNull(Screens.withText(root, "Zdobądź 2 diamenty z matematyki"));

        // Two back presses: the first leaves the badge's details and the second leaves the badge
        // list, so the Trophies row can be tapped on the profile.
        activity.onBackPressed();
        Screens.idle();
        activity.onBackPressed();
        Screens.idle();
        Screens.tap(root, "Trophies");
        assertNotNull(Screens.withText(root, "Trophies of Ola"));
        Screens.tap(root, "Olimpiada matematyczna – jesień");
        assertNotNull(Screens.withText(root, "Trophy"));
        // Ola came first in the autumn olympiad, which ended an hour before the stand-in started.
        String year = new java.text.SimpleDateFormat("yyyy").format(new java.util.Date(System.currentTimeMillis() - 7_200_000L));
        TextView date = (TextView) Screens.byId(root, "collectibleDate");
        // Only the year is checked, framed by a dot before it and a comma after it, so the day,
        // month and time around it may be anything.
        assertEquals(true, date.getText().toString().contains("." + year + ","));
    }
}
