package pl.obsalix.omnibus;

import android.content.Context;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;

import androidx.test.core.app.ApplicationProvider;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.Before;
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

    /** Android creates the manifest's content providers (Picasso's among them) before the app runs; Robolectric on first use. */
    @Before
    public void startProviders() throws Exception {
        Context context = ApplicationProvider.getApplicationContext();
        for (ProviderInfo p : context.getPackageManager().getPackageInfo(context.getPackageName(), PackageManager.GET_PROVIDERS).providers) {
            context.getContentResolver().acquireContentProviderClient(p.authority).close();
        }
    }

    @After
    public void forgetApp() {
        Screens.forgetApp();
    }
}
