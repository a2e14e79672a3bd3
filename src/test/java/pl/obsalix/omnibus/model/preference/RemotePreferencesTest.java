package pl.obsalix.omnibus.model.preference;

import static org.junit.Assert.assertEquals;

import android.view.View;

import androidx.work.WorkInfo;

import brataren.SessionManager;

import java.util.List;

import org.junit.Test;

import pl.obsalix.omnibus.AppTest;
import pl.obsalix.omnibus.MainActivity;
import pl.obsalix.omnibus.Screens;

import standin.StandIns;

/**
 * Signing in replaces the local class with the one stored on the server; a class choice the
 * server refuses is sent again by the "resend_remote_preferences" work.
 */
public class RemotePreferencesTest extends AppTest {

    @Test
    public void theSignedInClassIsLoadedAndARefusedChangeIsSentAgain() throws Exception {
        MainActivity activity = Screens.firstRun("Matematyka");
        View root = activity.getWindow().getDecorView();
        assertEquals(7, SessionManager.instance.getClassId());
        // Ania has no class on the server yet: the app asks for one.
        Screens.signIn(root, "ania@example.test", "haslo123");
        assertEquals(0, SessionManager.instance.getClassId());

        StandIns.api().refuseNextConfigurationSave();
        Screens.tap(root, "Szkoła podstawowa");
        Screens.tap(root, "8");
        Screens.tap(root, "Matematyka");
        assertEquals(8, SessionManager.instance.getClassId());
        assertEquals(0L, (long) StandIns.api().classOf("ania@example.test"));

        List<WorkInfo> resend = Screens.runWork("resend_remote_preferences");
        assertEquals(WorkInfo.State.ENQUEUED, resend.get(0).getState());
        assertEquals(8L, (long) StandIns.api().classOf("ania@example.test"));
    }
}
