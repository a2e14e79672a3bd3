package pl.obsalix.omnibus.container.olympiad;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.robolectric.shadows.ShadowLog;

import pl.obsalix.omnibus.AppTest;
import pl.obsalix.omnibus.MainActivity;
import pl.obsalix.omnibus.Screens;
import pl.obsalix.omnibus.fcm.trophy.ShowTrophyAndOlympiadRankingEvent;

import standin.StandIns;

/**
 * A signed-in user takes part in the current olympiad (one right answer, one wrong, one left
 * to the timer), sees the score, and once the olympiad has ended its ranking, also from the
 * trophy it earned.
 */
public class OlympiadPlayTest extends AppTest {

    static void waitFor(View root, String text) {
        for (int i = 0; i < 20 && Screens.withText(root, text) == null; i++) Screens.idle();
    }

    /** The ranking row that shows the name is the place-th and shows the points. */
    static void assertRow(View root, int place, String name, String points) {
        View row = Screens.withText(root, name);
        while (!(row.getParent() instanceof RecyclerView)) row = (View) row.getParent();
        assertEquals(place - 1, ((RecyclerView) row.getParent()).indexOfChild(row));
        assertNotNull(Screens.withText(row, points));
    }

    @Test
    public void answersGiveTheScoreAndThePlaceInTheRanking() {
        MainActivity activity = Screens.start();
        View root = activity.getWindow().getDecorView();
        Screens.signIn(root, "kuba@example.test", "haslo123");
        Screens.tap(root, "Olympiads");
        Screens.tap(root, "Take part");
        assertNotNull(Screens.withText(root, "Olympiad rules"));
        Screens.tap(root, "I agree");

        waitFor(root, "Adam Mickiewicz");
        assertNotNull(Screens.withText(root, "Question 1 of 3"));
        // Cancel (as Back) asks whether to go on: Yes returns to the question.
        Screens.tap(root, "Cancel");
        assertNotNull(Screens.withText(root, "Continue the olympiad?"));
        Screens.tap(root, "Yes");
        Screens.tap(root, "Adam Mickiewicz");
        assertNotNull(Screens.withText(root, "Points: 10"));
        Screens.tap(root, "Next");
        waitFor(root, "Węża");
        // No leaves for the current olympiads (the cancel confirmed to analytics); it goes on from there.
        activity.onBackPressed();
        Screens.tap(root, "No");
        assertTrue(ShadowLog.getLogsForTag("FA").stream().anyMatch(l -> l.msg.contains("label=przerwij_potwierdz, value=1202")));
        Screens.tap(root, "Continue (question 2)");
        waitFor(root, "Węża");
        Screens.tap(root, "Węża");
        Screens.tap(root, "Next");
        waitFor(root, "Romantyczność");
        View finish = Screens.byId(root, "finishButton");
        for (int i = 0; i < 20 && !finish.isEnabled(); i++) Screens.idle();
        Screens.tap(root, "Finish");
        assertNotNull(Screens.withText(root, "10"));
        Screens.tap(root, "OK");

        // The olympiad ends: Ola (20 points) came first, Kuba second.
        StandIns.api().passMinutes(240);
        Screens.tap(root, "Profile");
        Screens.tap(root, "Olympiads");
        Screens.tap(root, "Finished");
        // A row is taller than the test's screen: scroll the list to the second one, as a user does.
        View row = Screens.withText(root, "Olimpiada matematyczna – jesień");
        while (!(row instanceof RecyclerView)) row = (View) row.getParent();
        ((RecyclerView) row).scrollToPosition(1);
        Screens.idle();
        row = Screens.withText(root, "Olimpiada polonistyczna");
        while (Screens.withText(row, "See results") == null) row = (View) row.getParent();
        Screens.tap(row, "See results");
        assertNotNull(Screens.withText(root, "On the podium!"));
        waitFor(root, "Ola");
        assertRow(root, 1, "Ola", "20");
        assertRow(root, 2, "Kuba", "10");

        // Second place earned Kuba the olympiad's trophy; its details open the same ranking when
        // reached from the trophy's push (its dialog posts the olympiad's id).
        Screens.tap(root, "Profile");
        Screens.tap(root, "Trophies");
        Screens.tap(root, "Olimpiada polonistyczna");
        assertNotNull(Screens.withText(root, "Trophy"));
        EventBus.getDefault().postSticky(new ShowTrophyAndOlympiadRankingEvent(1202));
        waitFor(root, "Ola");
        assertRow(root, 1, "Ola", "20");
        assertRow(root, 2, "Kuba", "10");
    }
}
