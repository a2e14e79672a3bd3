/*
 * Starts the app on the maths subject and checks the "0 of 3" count. It then marks an elaboration
 * read, through the API and QuizFavoriteUpdater. Last, it checks that the scope screen and the
 * stored topic diamond count both show 1 of 3.
 */
package app.diamonds;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.view.View;

import app.content.AppRepository;
import app.content.QuizFavoriteUpdater;

import org.junit.Test;

import pl.obsalix.omnibus.MainActivity;
import pl.obsalix.omnibus.AppTest;
import pl.obsalix.omnibus.Screens;
import pl.obsalix.omnibus.model.api.ApiException;
import pl.obsalix.omnibus.model.dao.diamond.DiamondCount;

/** Diamonds (progress points) shown for the subject, its scopes and their topics. */
public class DiamondsTest extends AppTest {

    @Test
    public void aTopicShowsTheDiamondEarnedInIt() {
        MainActivity activity = Screens.firstRun("Matematyka");
        View root = activity.getWindow().getDecorView();
        assertNotNull(Screens.withText(root, "of 3"));
        assertNotNull(Screens.withText(root, "0 of 3"));
        // the elaboration of "Dodawanie ułamków" read through, as its screen marks it on opening
        AppRepository repository = AppRepository.instance;
        // The elaboration request becomes a Single whose result goes to the updater. blockingAwait
        // waits for the Completable, so the store is written before the scope screen is opened.
        ApiException.toSingle(repository.api.apiService.getElaboration(904))
                .flatMapCompletable(new QuizFavoriteUpdater(repository, 904)).blockingAwait();

        Screens.tap(root, "Ułamki");
        assertNotNull(Screens.withText(root, "1 of 3"));
        // Looks up the stored topic count by type and the ids 7 and 211. Its count of 1 against a
        // maximum of 3 matches the label on screen.
        DiamondCount topic = (DiamondCount) repository.diamondDao.findOne(
                new DiamondCountRepository.QueryParams(DiamondCount.TYPE_TOPIC, 7, 211));
        assertEquals(1, topic.getCount());
        assertEquals(3, topic.getProgress().getMax());
    }
}
