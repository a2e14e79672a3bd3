package pl.obsalix.omnibus.container.welcome;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.view.View;

import androidx.test.core.app.ApplicationProvider;

import brataren.SessionManager;

import org.junit.Test;
import org.robolectric.Robolectric;

import pl.obsalix.omnibus.MainActivity;
import pl.obsalix.omnibus.AppTest;
import pl.obsalix.omnibus.container.learn.LearnContainerFragment;

import pl.obsalix.omnibus.Screens;

/** A first run: a guest account, then school type, class and subject, and the Learn screen. */
public class WelcomeTest extends AppTest {

    @Test
    public void choosingSchoolClassAndSubjectOpensLearn() {
        MainActivity activity = Screens.firstRun("Matematyka");
        View root = activity.getWindow().getDecorView();

        assertTrue(SessionManager.instance.isLoggedIn());
        Context context = ApplicationProvider.getApplicationContext();
        assertEquals(7, context.getSharedPreferences("elreLia", 0).getLong("classId", 0));
        assertNotNull(activity.getSupportFragmentManager().findFragmentByTag(LearnContainerFragment.class.getName()));
        // The Learn screen shows the chosen class's scopes of the subject.
        assertNotNull(Screens.withText(root, "Ułamki"));
    }
}
