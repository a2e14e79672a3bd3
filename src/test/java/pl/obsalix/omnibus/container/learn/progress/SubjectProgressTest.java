package pl.obsalix.omnibus.container.learn.progress;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.view.View;
import android.widget.ImageView;

import app.content.AppRepository;
import app.content.QuizFavoriteUpdater;
import app.progress.SubjectProgressDao;

import brataren.SessionManager;

import org.junit.Test;
import org.robolectric.Shadows;

import pl.obsalix.omnibus.MainActivity;
import pl.obsalix.omnibus.AppTest;
import pl.obsalix.omnibus.R;
import pl.obsalix.omnibus.Screens;
import pl.obsalix.omnibus.model.api.ApiException;
import pl.obsalix.omnibus.model.dao.progress.BSubjectProgress;

/** A subject's learning progress, opened from its diamonds on the Learn screen, and its details. */
public class SubjectProgressTest extends AppTest {

    @Test
    public void progressShowsTheCompletedElaborationAndIsKeptAsTheNextBaseline() {
        MainActivity activity = Screens.firstRun("Matematyka");
        View root = activity.getWindow().getDecorView();
        Screens.tap((View) Screens.withText(root, "Matematyka").getParent(), "of 3");
        assertNotNull(Screens.withText(root, "000"));
        activity.onBackPressed();
        Screens.idle();
        // the elaboration of "Dodawanie ułamków" read through, as its screen marks it on opening
        AppRepository repository = AppRepository.instance;
        ApiException.toSingle(repository.api.apiService.getElaboration(904))
                .flatMapCompletable(new QuizFavoriteUpdater(repository, 904)).blockingAwait();

        // the progress of the subject's own card (every subject here has 3 diamonds to earn)
        Screens.tap((View) Screens.withText(root, "Matematyka").getParent(), "of 3");
        assertNotNull(Screens.withText(root, "Progress"));
        assertNotNull(Screens.withText(root, "001"));
        BSubjectProgress kept = (BSubjectProgress) repository.subjectProgressQuery.findOne(
                new SubjectProgressDao.QueryParams(7, 1849, SessionManager.instance.getMyUserId()));
        assertEquals(1, kept.getProgress().getElaborations().getCurrent());
        assertEquals(0, kept.getProgress().getQuizzes().getCurrent());

        Screens.tap(root, "Elaborations");
        assertNotNull(Screens.withText(root, "Jak dodawać ułamki"));
        // the elaboration's diamond is earned, so its row shows the earned diamond
        ImageView diamond = (ImageView) Screens.byId((View) Screens.withText(root, "Jak dodawać ułamki").getParent(), "setDiamond");
        assertEquals(R.drawable.ic_diamond_on, Shadows.shadowOf(diamond.getDrawable()).getCreatedFromResId());
        activity.onBackPressed();
        Screens.idle();
        activity.onBackPressed();
        Screens.idle();
        assertNotNull(Screens.withText(root, "1"));
        assertNotNull(Screens.withText(root, "of 3"));
    }
}
