package pl.obsalix.omnibus.fcm;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.RadioButton;

import org.junit.Test;

import pl.obsalix.omnibus.AppTest;
import pl.obsalix.omnibus.MainActivity;
import pl.obsalix.omnibus.Screens;
import pl.obsalix.omnibus.container.olympiad.OlympiadContainerFragment;

import standin.StandIns;

/** Olympiad pushes lead to the upcoming olympiads, to taking part and to the results. */
public class OlympiadPushTest extends AppTest {

    @Test
    public void olympiadPushesLeadToTheirOlympiads() throws Exception {
        MainActivity activity = Screens.start();
        View root = activity.getWindow().getDecorView();
        Screens.signIn(root, "kuba@example.test", "haslo123");

        // Announced in the app: banner, notification list, the upcoming olympiads.
        Screens.push("type", "5", "olympiadId", "1203", "title", "Olimpiada matematyczna – zima", "startTimestamp", "0");
        Screens.tap(root, "Olympiad announced");
        Screens.tap(root, "New olympiad: Olimpiada matematyczna – zima");
        assertTrue(((RadioButton) Screens.withText(root, "Upcoming")).isChecked());

        // In the background, while the olympiad lists stay open: the reminder joins its olympiad.
        Screens.pushInBackground("Reminder: Olimpiada polonistyczna", null,
                "type", "8", "olympiadId", "1202", "title", "Olimpiada polonistyczna", "startTimestamp", "0");
        assertTrue(StandIns.api().olympiadParticipants(1202).contains(4L));
        assertNotNull(Screens.withText(root, "I agree"));

        // The start's "Take part" button opens the olympiad from another tab.
        Screens.tap(root, "Learn");
        Screens.pushInBackground("Olimpiada polonistyczna has started", "Take part",
                "type", "6", "olympiadId", "1202", "title", "Olimpiada polonistyczna", "startTimestamp", "0");
        assertTrue(activity.navigator.findVisibleContainer() instanceof OlympiadContainerFragment);
        assertNotNull(Screens.withText(root, "I agree"));

        // Finished, for one who took part (kept, not dropped): its banner.
        Screens.push("type", "7", "olympiadId", "1202", "title", "Olimpiada polonistyczna");
        assertNotNull(Screens.withText(root, "Olympiad Olimpiada polonistyczna has ended"));
    }
}
