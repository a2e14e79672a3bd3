package pl.obsalix.omnibus.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.view.View;

import androidx.work.WorkInfo;

import com.google.gson.JsonParser;

import java.util.List;

import org.junit.Test;

import pl.obsalix.omnibus.AppTest;
import pl.obsalix.omnibus.MainActivity;
import pl.obsalix.omnibus.Screens;

import standin.StandIns;

/**
 * The catalogue workers: the start schedules the database update ("scheduler_start"); once its four hours
 * are up it sets up the periodic "update_db" sync, which brings a topic added on the server since
 * the start into the app.
 */
public class CatalogueUpdateWorkTest extends AppTest {

    @Test
    public void aTopicAddedOnTheServerArrivesWithTheScheduledUpdate() throws Exception {
        MainActivity activity = Screens.firstRun("Matematyka");
        View root = activity.getWindow().getDecorView();
        StandIns.api().addToCatalogue("topics", JsonParser.parseString(
                "{\"id\":213,\"name\":\"Porównywanie ułamków\",\"scopeId\":21,\"classIds\":[7]}").getAsJsonObject());

        List<WorkInfo> start = Screens.runWork("scheduler_start");
        assertEquals(WorkInfo.State.ENQUEUED, start.get(0).getState());
        assertEquals(1, Screens.runWork("update_db").size());
        Screens.tap(root, "Ułamki");
        assertNotNull(Screens.withText(root, "Porównywanie ułamków"));
    }
}
