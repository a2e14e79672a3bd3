/*
 * Signs in and delivers a friend-invitation push to GMSMessagingService while the activity is
 * paused. It checks that one unseen Notification is stored, that the unread badge reads 1, and
 * that opening the item from the Profile list marks it seen. The second test checks that a push
 * tapped in the status bar through Screens.pushInBackground is marked seen as well.
 */
package app.notifications;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import app.content.AppRepository;

import java.util.List;

import org.junit.Test;
import org.robolectric.Robolectric;

import pl.obsalix.msb.messaging.gms.GMSMessagingService;
import pl.obsalix.omnibus.MainActivity;
import pl.obsalix.omnibus.AppTest;
import pl.obsalix.omnibus.Screens;
import pl.obsalix.omnibus.model.dao.notification.Notification;

/** The notification list in Profile shows a stored notification; opening it, or tapping it in the status bar, marks it seen. */
public class NotificationCentreTest extends AppTest {

    @Test
    public void aStoredInvitationIsListedAndMarkedSeenWhenOpened() {
        MainActivity activity = Screens.start();
        View root = activity.getWindow().getDecorView();
        // Invitations are kept for registered users only.
        Screens.signIn(root, "ola@example.test", "haslo123");
        // Nothing unread yet: the Notifications row shows no count.
        View unread = Screens.byId(root, "notificationsDot").findViewById(pl.obsalix.omnibus.R.id.notifications_icon);
        // The badge must be hidden before any push; the later check that it reads 1 shows that the
        // push brought it up.
        assertFalse(unread.isShown());
        Intent push = new Intent("com.google.firebase.MESSAGING_EVENT")
                .putExtra("type", "9")
                .putExtra("userName", "Ania")
                .putExtra("userId", "6")
                .putExtra("invitationId", "77")
                .putExtra("userType", "STUDENT")
                .putExtra("aImageId", "0");
        // It comes while the app is in the background and its system notification is left alone.
        Screens.app.pause();
        // Builds the service with the message intent and runs one start command, as the system
        // does when a push arrives.
        Robolectric.buildService(GMSMessagingService.class, push).create().startCommand(0, 1);
        Screens.app.resume();
        // Lets queued main-thread work run, so the stored row and the badge are updated before the
        // checks.
        Screens.idle();
        // Reads every stored notification; a count of exactly one shows the push was stored once.
        List<Notification> stored = AppRepository.instance.userDataSource.newQuery().build().find();
        assertEquals(1, stored.size());
        assertFalse(stored.get(0).isSeen());
        // The badge shows the number of unseen notifications, here the single stored one.
        assertEquals("1", ((android.widget.TextView) unread).getText().toString());

        Screens.tap(root, "Notifications");
        assertNotNull(Screens.withText(root, "Ania sent you a friend invitation"));
        Screens.tap(root, "Ania sent you a friend invitation");
        // findFirst is that same notification, since exactly one was counted above.
        assertTrue(AppRepository.instance.userDataSource.newQuery().build().findFirst().isSeen());
    }

    @Test
    public void anInvitationTappedInTheStatusBarIsSeen() throws Exception {
        View root = Screens.start().getWindow().getDecorView();
        Screens.signIn(root, "ola@example.test", "haslo123");
        Screens.pushInBackground("Ania sent you a friend invitation", null, "type", "9", "userName", "Ania",
                "userId", "6", "invitationId", "77", "userType", "STUDENT", "aImageId", "0");
        // No list screen is opened here; the tap on the status-bar entry alone has to mark it
        // seen.
        assertTrue(AppRepository.instance.userDataSource.newQuery().build().findFirst().isSeen());
    }
}
