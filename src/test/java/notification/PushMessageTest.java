package notification;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import com.google.firebase.messaging.FirebaseMessaging;

import org.junit.Test;
import org.robolectric.Robolectric;

import pl.obsalix.msb.messaging.gms.GMSMessagingService;
import pl.obsalix.omnibus.MainActivity;
import pl.obsalix.omnibus.AppTest;
import pl.obsalix.omnibus.Screens;

/** A push handed to the app's messaging service while the app is in front, and the topics at start. */
public class PushMessageTest extends AppTest {

    @Test
    public void aDiamondPushShowsItsBannerAndTheDeviceFollowsEverybody() {
        MainActivity activity = Screens.firstRun("Matematyka");
        View root = activity.getWindow().getDecorView();
        assertTrue(FirebaseMessaging.getInstance().topics.contains("everybody"));

        Intent push = new Intent("com.google.firebase.MESSAGING_EVENT")
                .putExtra("from", "/topics/everybody")
                .putExtra("type", "3")
                .putExtra("topicId", "211")
                .putExtra("content", "Dodawanie ułamków");
        Robolectric.buildService(GMSMessagingService.class, push).create().startCommand(0, 1);
        Screens.idle();
        assertNotNull(Screens.withText(root, "You earned a diamond in Dodawanie ułamków."));
    }
}
