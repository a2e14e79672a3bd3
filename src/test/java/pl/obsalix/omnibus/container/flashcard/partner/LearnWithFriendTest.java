package pl.obsalix.omnibus.container.flashcard.partner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import app.content.AppRepository;

import io.socket.client.Ack;
import io.socket.client.IO;
import io.socket.client.Socket;

import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.TimeUnit;
import java.util.stream.Collectors;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;

import pl.obsalix.omnibus.MainActivity;
import pl.obsalix.omnibus.AppTest;
import pl.obsalix.omnibus.Screens;
import pl.obsalix.omnibus.container.flashcard.FlashcardTest;
import pl.obsalix.omnibus.container.view.CountDownableImageView;

import standin.StandIns;

/**
 * Ola invites her friend Kuba to learn a flashcard set together. Kuba is a socket.io client
 * here, speaking as his app does: he declines, does not answer, and at last joins and teaches her
 * the set to its summary, repeats with her the card she did not know and leaves.
 */
public class LearnWithFriendTest extends AppTest {

    private Socket friend;

    @After
    public void forgetApp() {
        if (friend != null) friend.close();
        Screens.forgetApp();
    }

    /** Emits with an acknowledgement and waits for its first argument. */
    static Object ask(Socket socket, String event, Object... args) throws InterruptedException {
        BlockingQueue<Object> answer = new ArrayBlockingQueue<>(1);
        socket.emit(event, args, (Ack) reply -> answer.add(reply.length > 0 ? reply[0] : "none"));
        return answer.poll(10, TimeUnit.SECONDS);
    }

    /** Lets the app run until the screen shows the text. */
    static void waitFor(View root, String text) {
        for (int i = 0; i < 20 && Screens.withText(root, text) == null; i++) Screens.idle();
    }

    /** Lets the app run until the client gets its next event; the event's JSON object argument. */
    static JSONObject next(BlockingQueue<Object> received, String event) throws Exception {
        Object message = null;
        for (int i = 0; i < 20 && (message = received.poll()) == null; i++) Screens.idle();
        assertTrue(String.valueOf(message), String.valueOf(message).startsWith(event + " {"));
        return new JSONObject(message.toString().substring(event.length() + 1));
    }

    /** A socket.io client on the stand-in that keeps each of these events it gets, with its arguments. */
    static Socket connect(BlockingQueue<Object> received, String... events) {
        IO.Options options = new IO.Options();
        options.transports = new String[]{"websocket"};
        try {
            Socket socket = IO.socket(System.getProperty(StandIns.SOCKET_URL_PROPERTY), options);
            for (String event : events) {
                socket.on(event, args -> received.add(event + java.util.Arrays.stream(args).map(a -> " " + a).collect(Collectors.joining())));
            }
            socket.connect();
            return socket;
        } catch (java.net.URISyntaxException e) {
            throw new AssertionError(e);
        }
    }

    /** Ola asks Kuba to the room; the room the server invited him to. */
    static String invite(View root) {
        Screens.tap(root, "Connect");
        waitFor(root, "Waiting for Kuba to join…");
        assertNotNull(Screens.withText(root, "Waiting for Kuba to join…"));
        return StandIns.api().learningInvitationTo(4).get("roomId").getAsString();
    }

    /**
     * The screen's countdown (it counts the device's real time: two minutes for an answer) runs
     * out now.
     */
    static void countdownEnds(MainActivity activity, Class<? extends CountDownableImageView.CountDownListener> screen) {
        for (Fragment container : activity.getSupportFragmentManager().getFragments()) {
            Fragment shown = container.getChildFragmentManager().findFragmentByTag(screen.getName());
            if (shown != null) {
                ((CountDownableImageView) Screens.byId(shown.getView(), "profile_avatar")).startCountdown(0, (CountDownableImageView.CountDownListener) shown);
            }
        }
        Screens.idle();
    }

    @Test
    public void kubaDeclinesDoesNotAnswerThenLearnsWithOlaToTheSummaryRepeatsHerUnknownCardAndLeaves() throws Exception {
        MainActivity activity = Screens.start();
        View root = activity.getWindow().getDecorView();
        Screens.signIn(root, "ola@example.test", "haslo123");
        Screens.tap(root, "Learn");
        ViewPager subjects = (ViewPager) Screens.byId(root, "viewPagerSubjects");
        for (int i = 0; i < subjects.getAdapter().getCount() && Screens.withText(root, "Funkcje") == null; i++) {
            subjects.setCurrentItem(i);
            Screens.idle();
        }
        Screens.tap(root, "Funkcje");
        Screens.tap(root, "Funkcja liniowa");
        Screens.tap(root, "Funkcja liniowa – pojęcia");
        Screens.tap(root, "Learn with a friend");
        Screens.tap(root, "OK");

        // Kuba declines.
        BlockingQueue<Object> received = new ArrayBlockingQueue<>(20);
        friend = connect(received, "training.info", "training.progress", "training.restart");
        Screens.tap(root, "Kuba");
        friend.emit("training.reject", invite(root));
        Screens.idle();
        assertNotNull(Screens.withText(root, "Kuba declined your invitation."));
        Screens.tap(root, "OK");

        // Kuba does not answer within the two minutes.
        Screens.tap(root, "Kuba");
        invite(root);
        countdownEnds(activity, LWSHostWaitFragment.class);
        assertNotNull(Screens.withText(root, "Kuba did not answer in time."));
        Screens.tap(root, "OK");

        // Kuba joins: Ola's app sends him the room's set and her role, and after the pre-game
        // countdown the first question.
        String roomId = invite(root);
        assertEquals(true, ask(friend, "training.check", roomId));
        assertEquals(true, ask(friend, "training.join", roomId));
        assertTrue(((String) received.poll(10, TimeUnit.SECONDS)).matches("training.info \\{.*\\} \\{.*\"Ola\".*\\} student false"));
        JSONArray answers = next(received, "training.progress").getJSONArray("answers");
        assertEquals(3, answers.length());
        // The student's instruction. Ola can't swipe a card herself: she is told so.
        Screens.tap(root, "OK");
        FlashcardTest.swipe(root, true);
        assertNotNull(Screens.withText(root, "Only your partner swipes the cards."));
        // Kuba teaches: he judges the first two cards known and the last one not.
        for (int i = 0; i < answers.length(); i++) {
            friend.emit("training.answer.request", roomId, answers.getJSONObject(i).getLong("id"), i < 2);
            Screens.idle();
        }
        assertEquals("2", ((TextView) Screens.byId(root, "correctAnswers")).getText().toString());
        assertNotNull(Screens.withText(root, "I knew"));
        assertEquals("1", ((TextView) Screens.byId(root, "wrongAnswers")).getText().toString());
        // The result is Ola's on the server.
        assertEquals(2, AppRepository.instance.api.apiService.getBasicFlashcardsSetData(1102).blockingGet().body().getData().getSolvedItems());

        // Ola repeats the card she did not know (the switch beside it is on): the room restarts on
        // both sides, and after the countdown (and her instruction) Kuba judges that card known.
        received.clear();
        Screens.tap(root, "Repeat");
        assertEquals(3, next(received, "training.restart").getJSONArray("answers").length());
        long card = next(received, "training.progress").getLong("question");
        assertEquals(answers.getJSONObject(2).getLong("id"), card);
        waitFor(root, "OK");
        // This time she closes her instruction with its close icon.
        Screens.byId(root, "btn_close_instruction").performClick();
        Screens.idle();
        friend.emit("training.answer.request", roomId, card, true);
        Screens.idle();
        assertEquals("3", ((TextView) Screens.byId(root, "correctAnswers")).getText().toString());

        // Kuba leaves the room.
        friend.close();
        Screens.idle();
        assertNotNull(Screens.withText(root, "Your partner has left."));
    }
}
