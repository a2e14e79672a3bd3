/*
 * Opens an elaboration and calls its WebView's "Android" JavaScript interface directly, checking
 * the scroll lock and the image screen. Then, signed in, it creates an invitation on the server
 * and closes the activity. It delivers the invitation push, fires the notification's Accept action
 * and starts the app again. Last, it reads the friend list from the server.
 */
package pl.obsalix.omnibus;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.webkit.WebView;

import androidx.test.core.app.ApplicationProvider;

import com.google.gson.JsonParser;

import app.content.AppRepository;

import org.junit.Test;
import org.robolectric.Robolectric;

import pl.obsalix.msb.messaging.gms.GMSMessagingService;
import pl.obsalix.omnibus.container.common.ImageActivity;
import pl.obsalix.omnibus.container.elaboration.ElaborationJsInterface;
import pl.obsalix.omnibus.container.profile.friends.FriendsTest;
import pl.obsalix.omnibus.container.view.LockableNestedScrollView;
import pl.obsalix.omnibus.model.pojo.ImageSize;

import standin.StandIns;

/**
 * The elaboration page's "Android" interface (the RODO box locks scrolling, a tapped picture
 * opens ImageActivity, which shows the image the server serves), and a notification's button: its
 * broadcast to ExternalActionBroadcastReceiver runs the parcelled action once the app is back.
 */
public class EntryPointsTest extends AppTest {

    @Test
    public void pageBridgeImageScreenAndNotificationButton() throws Exception {
        MainActivity activity = Screens.firstRun("Matematyka");
        View root = activity.getWindow().getDecorView();
        Screens.tap(root, "Ułamki");
        Screens.tap(root, "Dodawanie ułamków");
        Screens.tap(root, "Jak dodawać ułamki");
        WebView web = (WebView) Screens.byId(root, "wv_elaboration");
        // Robolectric's shadow returns the object registered under the name "Android", the one the
        // page's script calls.
        ElaborationJsInterface page = (ElaborationJsInterface) shadowOf(web).getJavascriptInterface("Android");
        LockableNestedScrollView scroll = (LockableNestedScrollView) Screens.byId(root, "nestedScrollView");
        page.onRodoShow();
        // onRodoShow must lock the scroll view, and onRodoHide must unlock it again.
        assertFalse(scroll.scrollingEnabled);
        page.onRodoHide();
        assertTrue(scroll.scrollingEnabled);

        String image = StandIns.api().baseUrl() + "images/1701";
        page.imgOpen(image);
        Context context = ApplicationProvider.getApplicationContext();
        // imgOpen starts an activity, so the intent it started is read from the application's
        // shadow.
        Intent opened = shadowOf((android.app.Application) context).getNextStartedActivity();
        assertEquals(ImageActivity.class.getName(), opened.getComponent().getClassName());
        ImageActivity imageScreen = Robolectric.buildActivity(ImageActivity.class, opened).setup().get();
        Screens.idle();
        BitmapDrawable shown = (BitmapDrawable) imageScreen.binding.photo.getDrawable();
        // The width comes from the served image, which shows that it was fetched and decoded into
        // the view.
        assertEquals(64, shown.getBitmap().getWidth());
        // An image by id (a card's picture) is asked for in the size that fills the screen's 320 px.
        Robolectric.buildActivity(ImageActivity.class, new Intent(context, ImageActivity.class).putExtra("imageId", 1702L)).setup();
        Screens.idle();
        assertEquals(ImageSize.W450XH, AppRepository.instance.imageDao.findAll(null).stream()
                .filter(location -> location.getImageId() == 1702L).findFirst().get().getSize());

        activity.onBackPressed();
        Screens.idle();
        Screens.signIn(root, "ola@example.test", "haslo123");
        // Ania (user 6) invites Ola (user 3); its push arrives when the app's screen is closed.
        FriendsTest.call("POST", "users/6/friends/3", "ania@example.test");
        String invitations = FriendsTest.call("GET", "users/3/friends/invitations", "ola@example.test");
        // Takes the id of the first pending invitation from the JSON's data array, so the push
        // names an invitation the server knows.
        long invitation = JsonParser.parseString(invitations).getAsJsonObject().getAsJsonArray("data").get(0).getAsJsonObject().get("id").getAsLong();
        // Pausing, stopping and destroying the activity makes the push arrive with no screen open,
        // so it goes to the status bar.
        Screens.app.pause().stop().destroy();
        Intent push = new Intent("com.google.firebase.MESSAGING_EVENT")
                .putExtra("type", "9")
                .putExtra("userName", "Ania")
                .putExtra("userId", "6")
                .putExtra("invitationId", String.valueOf(invitation))
                .putExtra("userType", "STUDENT")
                .putExtra("aImageId", "0");
        Robolectric.buildService(GMSMessagingService.class, push).create().startCommand(0, 1);
        Screens.idle();
        // Reads the first notification posted to the shadowed NotificationManager.
        Notification shownInBar = shadowOf((NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE)).getAllNotifications().get(0);
        assertEquals("Accept", shownInBar.actions[0].title.toString());
        // send fires the action's PendingIntent, as a tap on its button would.
        shownInBar.actions[0].actionIntent.send();
        Screens.idle();
        Screens.start();
        String friends = FriendsTest.call("GET", "users/3/friends", "ola@example.test");
        // The friends JSON is also the failure message, so a failed check shows what the server
        // returned.
        assertTrue(friends, friends.contains("\"name\":\"Ania\""));
    }
}
