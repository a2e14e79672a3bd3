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
import pl.obsalix.omnibus.R;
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

    /**
     * From Learn's menu icon to the subject list; its school/class label leads back to the school
     * types; the classes of the high school are listed, and the subject rows of the class being
     * chosen count that class's diamonds (the stored class is still 7); choosing a subject there
     * moves the device from the old class's push topic to the new one's.
     */
    @Test
    public void theClassIsChangedThroughTheToolbarLabel() {
        MainActivity activity = Screens.firstRun("Biologia");
        View root = activity.getWindow().getDecorView();
        Screens.byId(root, "menuIcon").performClick();
        Screens.idle();
        Screens.tap(root, "S");
        Screens.tap(root, "Liceum");
        Screens.tap(root, "1");
        View polish = Screens.withText(root, "Język polski");
        assertEquals(R.id.subject_name, polish.getId());
        android.view.ViewGroup row = (android.view.ViewGroup) polish.getParent();
        assertEquals("0 of 1", ((android.widget.TextView) row.findViewById(R.id.diamondsCurrent)).getText().toString());
        Screens.tap(root, "Język polski");
        java.util.Set<String> topics = com.google.firebase.messaging.FirebaseMessaging.getInstance().topics;
        assertTrue(topics.contains("grade_15") && !topics.contains("grade_7"));
    }
}
