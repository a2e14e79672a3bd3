package pl.obsalix.omnibus.container.learn;

import static org.junit.Assert.assertNotNull;

import android.view.View;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;

import pl.obsalix.omnibus.MainActivity;
import pl.obsalix.omnibus.OmnibusTestRunner;
import pl.obsalix.omnibus.Screens;

import standin.StandIns;

/** Learn home for a chosen class: the subject's scopes, and a scope's topics. */
@RunWith(OmnibusTestRunner.class)
public class LearnTest {

    @BeforeClass
    public static void startStandIns() throws Exception {
        StandIns.startAll();
    }

    @AfterClass
    public static void stopStandIns() {
        StandIns.stopAll();
    }

    @After
    public void forgetApp() {
        Screens.forgetApp();
    }

    @Test
    public void aScopeOfTheSubjectListsItsTopics() {
        MainActivity activity = Screens.firstRun("Matematyka");
        View root = activity.getWindow().getDecorView();
        Screens.tap(root, "Ułamki");
        assertNotNull(Screens.withText(root, "Dodawanie ułamków"));
        assertNotNull(Screens.withText(root, "Ułamki dziesiętne"));
    }
}
