package pl.obsalix.omnibus.container.flashcard.partner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.Switch;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.test.platform.app.InstrumentationRegistry;

import io.socket.client.Socket;

import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.TimeUnit;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.Shadows;

import pl.obsalix.msb.messaging.gms.GMSMessagingService;
import pl.obsalix.omnibus.AppTest;
import pl.obsalix.omnibus.MainActivity;
import pl.obsalix.omnibus.Screens;
import pl.obsalix.omnibus.container.flashcard.FlashcardTest;

/**
 * Kuba is invited by Ola to learn together (Ola is a socket.io client here, speaking as her
 * app does). He accepts in the app and teaches her the set to the summary, asks her to repeat it
 * all, teaches it again and disconnects; he rejects her next invitation; one that comes while the
 * app is away is gone when he opens it.
 */
public class LearnWithFriendInvitedTest extends AppTest {

    private Socket ola;

    @After
    public void forgetApp() {
        if (ola != null) ola.close();
        Screens.forgetApp();
    }

    /** Ola's invitation to her room, pushed to Kuba's device. */
    static void push(String roomId) {
        Intent push = new Intent("com.google.firebase.MESSAGING_EVENT")
                .putExtra("from", "/topics/user_4")
                .putExtra("type", "1")
                .putExtra("userName", "Ola")
                .putExtra("userId", "3")
                .putExtra("aImageId", "0")
                .putExtra("invitationTimestamp", String.valueOf(System.currentTimeMillis() / 1000))
                .putExtra("flashcardSetsTitle", "Funkcja liniowa – pojęcia")
                .putExtra("flashcardSetsId", "1102")
                .putExtra("roomId", roomId)
                .putExtra("isAudioEnabled", "false");
        Robolectric.buildService(GMSMessagingService.class, push).create().startCommand(0, 1);
        Screens.idle();
    }

    /** The in-app invitation dialog's view. */
    static View dialog(MainActivity activity) {
        return ((DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("notification")).getDialog().getWindow().getDecorView();
    }

    /** The set's cards as Ola's app lays them out for the game, in state READY (3) or STARTED (4). */
    static JSONObject progress(int state) throws Exception {
        JSONArray answers = new JSONArray();
        long[] ids = {11022, 11021, 11023};
        for (int i = 0; i < ids.length; i++) {
            answers.put(new JSONObject().put("id", ids[i]).put("correctAnswer", true).put("correct", false).put("enabled", true).put("order", i + 1));
        }
        JSONObject progress = new JSONObject().put("total", 3).put("used", state == 4 ? 1 : 0).put("duration", 0).put("state", state).put("answers", answers);
        return state == 4 ? progress.put("question", ids[0]) : progress;
    }

    @Test
    public void kubaTeachesOlaToTheSummaryRejectsHerNextInvitationAndFindsTheLastOneExpired() throws Exception {
        MainActivity activity = Screens.start();
        View root = activity.getWindow().getDecorView();
        Screens.signIn(root, "kuba@example.test", "haslo123");
        BlockingQueue<Object> received = new ArrayBlockingQueue<>(20);
        ola = LearnWithFriendTest.connect(received, "training.joined", "training.rejected", "training.answer.request", "training.restart.request", "training.abort");

        // Ola's invitation shows in the app; Kuba accepts and joins her room.
        String roomId = (String) LearnWithFriendTest.ask(ola, "training.room");
        push(roomId);
        assertNotNull(Screens.withText(dialog(activity), "Ola invites you to learn together."));
        Screens.tap(dialog(activity), "Accept");
        assertEquals("training.joined " + roomId, received.poll(10, TimeUnit.SECONDS));

        // Her app sends the set and her role (student), then after the countdown the first card.
        ola.emit("training.info", roomId, progress(3), new JSONObject().put("id", 3).put("name", "Ola").put("avatarId", 0), "student", false);
        Screens.idle();
        assertNotNull(Screens.withText(root, "Get ready, the game starts in a moment."));
        ola.emit("training.progress", roomId, progress(4));
        LearnWithFriendTest.waitFor(root, "OK");
        // The teacher's instruction, then Kuba judges her answers: right, right, left.
        Screens.tap(root, "OK");
        FlashcardTest.swipe(root, true);
        FlashcardTest.swipe(root, true);
        FlashcardTest.swipe(root, false);
        assertEquals("training.answer.request 11022 true", received.poll(10, TimeUnit.SECONDS));
        assertEquals("training.answer.request 11021 true", received.poll(10, TimeUnit.SECONDS));
        assertEquals("training.answer.request 11023 false", received.poll(10, TimeUnit.SECONDS));
        assertEquals("2", ((TextView) Screens.byId(root, "correctAnswers")).getText().toString());
        assertNotNull(Screens.withText(root, "Partner knew"));
        assertEquals("1", ((TextView) Screens.byId(root, "wrongAnswers")).getText().toString());

        // Kuba asks for all the cards again (the switch for the unknown ones off): Ola's app
        // restarts the room and after the countdown (and his instruction) sends the first card; he
        // judges them all known.
        ((Switch) Screens.byId(root, "swbtn_repeat_flashcards")).setChecked(false);
        Screens.tap(root, "Repeat");
        assertEquals("training.restart.request false", received.poll(10, TimeUnit.SECONDS));
        ola.emit("training.restart", roomId, progress(3));
        LearnWithFriendTest.waitFor(root, "Get ready, the game starts in a moment.");
        ola.emit("training.progress", roomId, progress(4));
        LearnWithFriendTest.waitFor(root, "OK");
        Screens.tap(root, "OK");
        for (int i = 0; i < 3; i++) FlashcardTest.swipe(root, true);
        assertEquals("3", ((TextView) Screens.byId(root, "correctAnswers")).getText().toString());

        // Kuba disconnects: Ola is told he left, and he is back at his profile, where her
        // invitation found him.
        received.clear();
        Screens.tap(root, "Disconnect");
        assertEquals("training.abort", received.poll(10, TimeUnit.SECONDS));
        assertNotNull(Screens.withText(root, "Badges"));
        String secondRoomId = (String) LearnWithFriendTest.ask(ola, "training.room");

        // He rejects her next invitation.
        push(secondRoomId);
        Screens.tap(dialog(activity), "Reject");
        assertEquals("training.rejected " + secondRoomId, received.poll(10, TimeUnit.SECONDS));

        // An invitation comes while the app is away: it is on the device's notification bar. Ola
        // gives up (starts another room) before Kuba opens it, so it has expired.
        String thirdRoomId = (String) LearnWithFriendTest.ask(ola, "training.room");
        InstrumentationRegistry.getInstrumentation().callActivityOnPause(activity);
        push(thirdRoomId);
        NotificationManager notifications = (NotificationManager) activity.getSystemService(Context.NOTIFICATION_SERVICE);
        android.app.Notification invitation = Shadows.shadowOf(notifications).getAllNotifications().get(0);
        assertEquals("Ola invites you to learn", invitation.extras.getString(android.app.Notification.EXTRA_TITLE));
        LearnWithFriendTest.ask(ola, "training.room");
        invitation.contentIntent.send();
        InstrumentationRegistry.getInstrumentation().callActivityOnResume(activity);
        Screens.idle();
        assertNotNull(Screens.withText(root, "The invitation has expired."));
    }
}
