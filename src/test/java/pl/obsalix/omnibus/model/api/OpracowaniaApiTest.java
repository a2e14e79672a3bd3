/*
 * Builds OpracowaniaApi directly on a plain Application and calls its service against the REST
 * server that StandIns starts once for the class. One test registers a guest and shows that an
 * account call is refused without a token and accepted once the guest's token is stored in the
 * headers. The other test reads the school types, and reads them again as of the timestamp a HEAD
 * call reports.
 */
package pl.obsalix.omnibus.model.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Application;

import androidx.test.core.app.ApplicationProvider;

import app.content2.SchoolTypeDto;
import app.model.account.AccountData;
import app.network.DataObject;

import elrelia.RemoteUserPreferences;

import java.util.List;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;

import pl.obsalix.omnibus.OmnibusTestRunner;

import standin.StandIns;

/** The app's own API client against the REST stand-in: guest account, token header, catalogue. */
@RunWith(OmnibusTestRunner.class)
@Config(application = Application.class) // the client alone, without the app's start
public class OpracowaniaApiTest {

    @BeforeClass
    public static void startServer() throws Exception {
        StandIns.startApi();
    }

    @AfterClass
    public static void stopServer() {
        StandIns.stopAll();
    }

    @Test
    public void guestAccountTokenReachesAccountCalls() {
        OpracowaniaApi api = new OpracowaniaApi(ApplicationProvider.getApplicationContext());
        AccountData guest = api.apiService.registerGuest().blockingGet().body().getData();
        assertNotNull(guest.getToken());

        // Without the access token the account call is refused; the app reads the API's error code.
        Throwable refused;
        try {
            ApiException.toSingle(api.apiService.getRemoteUserPreferences()).blockingGet();
            // AssertionError is an Error, not a RuntimeException, so the catch below does not
            // swallow it.
            throw new AssertionError("the call went through without a token");
        } catch (RuntimeException e) {
            // blockingGet rethrows a checked failure wrapped in a RuntimeException, so the cause
            // is unwrapped when there is one.
            refused = e.getCause() != null ? e.getCause() : e;
        }
        assertEquals(1, ApiException.getHttpCode(refused));

        // From here on the client's calls carry the guest's token, so the following account calls
        // succeed.
        api.headers.storeHeaders(api.headers.buildHeaders(guest.getToken()));
        RemoteUserPreferences preferences = new RemoteUserPreferences();
        preferences.setClassId(7);
        assertEquals(200, api.apiService.setRemoteConfiguration(new DataObject<>(preferences)).blockingGet().code());
        // The class written just before is read back as 7, which completes a round trip through
        // the server.
        assertEquals(7, api.apiService.getRemoteUserPreferences().blockingGet().body().getData().getClassId());
    }

    @Test
    public void catalogueListsComeBackAsTheAppsObjects() {
        OpracowaniaApi api = new OpracowaniaApi(ApplicationProvider.getApplicationContext());
        List<SchoolTypeDto> types = api.apiService.getSchoolTypes(0).blockingGet().body().getData();
        assertEquals(2, types.size());
        assertEquals("Szkoła podstawowa", types.get(0).getName());
        // The sync asks for the list as of the Last-Modified-Timestamp that HEAD gives.
        String lmt = api.apiService.getSchoolTypesHeaders().blockingGet().headers().get("Last-Modified-Timestamp");
        // Long.parseLong throws if the header is missing, so this line also checks that the header
        // is present.
        assertEquals(2, api.apiService.getSchoolTypes(Long.parseLong(lmt)).blockingGet().body().getData().size());
    }
}
