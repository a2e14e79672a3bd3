/*
 * Feeds messages straight to GMSMessagingService and checks what follows. After a first run the
 * device is subscribed to the "everybody" topic, and a type 3 push shows its diamond banner. For a
 * guest, a push of the unknown type 99 and a type 2 badge push are both dropped: nothing is stored
 * and no badge banner appears.
 */
package notification;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import app.content.AppRepository;

import com.google.firebase.messaging.FirebaseMessaging;

import org.junit.Test;
import org.robolectric.Robolectric;

import pl.obsalix.msb.messaging.gms.GMSMessagingService;
import pl.obsalix.omnibus.MainActivity;
import pl.obsalix.omnibus.AppTest;
import pl.obsalix.omnibus.Screens;

/** A push handed to the app's messaging service while the app is in front, the topics at start, and the pushes dropped. */
public class PushMessageTest extends AppTest {

    @Test
    public void aDiamondPushShowsItsBannerAndTheDeviceFollowsEverybody() {
        MainActivity activity = Screens.firstRun("Matematyka");
        View root = activity.getWindow().getDecorView();
        // The subscription must already exist after the first run, before any push is sent.
        assertTrue(FirebaseMessaging.getInstance().topics.contains("everybody"));

        Intent push = new Intent("com.google.firebase.MESSAGING_EVENT")
                .putExtra("from", "/topics/everybody")
                .putExtra("type", "3")
                .putExtra("topicId", "211")
                .putExtra("content", "Dodawanie ułamków");
        // One start command delivers the intent as an incoming message; idle then lets the banner
        // be shown.
        Robolectric.buildService(GMSMessagingService.class, push).create().startCommand(0, 1);
        Screens.idle();
        assertNotNull(Screens.withText(root, "You earned a diamond in Dodawanie ułamków."));
    }

    @Test
    public void anUnknownTypeAndAGuestsBadgeAreDropped() {
        MainActivity activity = Screens.start();
        View root = activity.getWindow().getDecorView();
        Screens.push("type", "99", "badgeId", "503");
        Screens.push("type", "2", "badgeId", "503");
        // Zero stored notifications shows that neither push was kept.
        assertEquals(0, AppRepository.instance.userDataSource.newQuery().build().count());
        // withText gives null when no view shows the text, so no banner was raised.
        assertNull(Screens.withText(root, "New badge"));
    }
}
