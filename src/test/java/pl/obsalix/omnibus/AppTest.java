package pl.obsalix.omnibus;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.runner.RunWith;

import standin.StandIns;

/**
 * Base of the tests that start the app: the stand-in servers run for the whole class (started
 * before the application reads their addresses), and each test's app is forgotten after it.
 */
@RunWith(OmnibusTestRunner.class)
public abstract class AppTest {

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
}
