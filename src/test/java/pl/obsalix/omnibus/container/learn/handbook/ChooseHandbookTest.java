/*
 * Chooses a handbook on the Learn screen's handbook tab and checks three places that must agree
 * afterwards. The screen must list chapters with page labels and offer a change of handbook. The
 * local store must hold exactly one active handbook row with the expected class, subject and
 * handbook ids. The API returned by StandIns.api() must report the same handbook id for the
 * signed-in user, class and subject.
 */
package pl.obsalix.omnibus.container.learn.handbook;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.view.View;

import app.content.AppRepository;

import brataren.SessionManager;

import java.util.List;

import org.junit.Test;

import pl.obsalix.omnibus.MainActivity;
import pl.obsalix.omnibus.AppTest;
import pl.obsalix.omnibus.Screens;
import pl.obsalix.omnibus.model.dao.handbook.ActiveHandbook;

import standin.StandIns;

/** The Learn screen's handbook tab: choosing the handbook of the subject and seeing its chapters. */
public class ChooseHandbookTest extends AppTest {

    @Test
    public void theChosenHandbookIsStoredSentAndItsChaptersShow() {
        MainActivity activity = Screens.firstRun("Matematyka");
        View root = activity.getWindow().getDecorView();
        Screens.tap(root, "Handbook");
        Screens.tap(root, "Set handbook");
        assertNotNull(Screens.withText(root, "Matematyka z plusem"));
        // After Choose, the same root is searched again, so the assertions below check the screen
        // that replaced the picker.
        Screens.tap(root, "Choose");

        assertNotNull(Screens.withText(root, "p. 8"));
        assertNotNull(Screens.withText(root, "Funkcje"));
        assertNotNull(Screens.withText(root, "Change handbook"));
        assertNotNull(Screens.withText(root, "Matematyka z plusem"));
        List<ActiveHandbook> stored = AppRepository.instance.activeHandbookDao.newQuery().build().find();
        // A size of one fails if a choice leaves more than one active handbook row in the store.
        assertEquals(1, stored.size());
        assertEquals(7, stored.get(0).getClassId());
        assertEquals(1849, stored.get(0).getSubjectId());
        assertEquals(Long.valueOf(42), stored.get(0).getHandbookId());
        assertEquals(Long.valueOf(42), StandIns.api().activeHandbook(SessionManager.instance.getMyUserId(), 7, 1849));
    }
}
