package pl.obsalix.omnibus.container.flashcard.partner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.google.gson.JsonObject;

import io.socket.client.Ack;
import io.socket.client.IO;
import io.socket.client.Socket;

import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Test;

import pl.obsalix.omnibus.MainActivity;
import pl.obsalix.omnibus.AppTest;
import pl.obsalix.omnibus.Screens;

import standin.StandIns;

/** J18: Ola invites her friend Kuba to learn a flashcard set together; Kuba joins the room she creates. */
public class LearnWithFriendTest extends AppTest {

    private Socket friend;

    @After
    public void forgetApp() {
        if (friend != null) friend.close();
        Screens.forgetApp();
    }

    /** Emits with an acknowledgement and waits for its first argument. */
    static Object ask(Socket socket, String event, Object arg) throws InterruptedException {
        BlockingQueue<Object> answer = new ArrayBlockingQueue<>(1);
        socket.emit(event, new Object[]{arg}, (Ack) args -> answer.add(args.length > 0 ? args[0] : "none"));
        return answer.poll(10, TimeUnit.SECONDS);
    }

    @Test
    public void aFriendIsInvitedAndJoinsTheRoom() throws Exception {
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
        // Ola's friend is offered as the partner.
        Screens.tap(root, "Kuba");
        Screens.tap(root, "Connect");
        assertNotNull(Screens.withText(root, "Waiting for Kuba to join…"));

        // The server sent Kuba the invitation to the room the app created for this set.
        JsonObject invitation = StandIns.api().learningInvitationTo(4);
        assertNotNull(invitation);
        assertEquals(1102, invitation.get("setId").getAsLong());
        String roomId = invitation.get("roomId").getAsString();

        // Kuba joins the room, as his app does on accepting.
        IO.Options options = new IO.Options();
        options.transports = new String[]{"websocket"};
        friend = IO.socket(System.getProperty(StandIns.SOCKET_URL_PROPERTY), options);
        friend.connect();
        assertEquals(true, ask(friend, "training.check", roomId));
        assertEquals(true, ask(friend, "training.join", roomId));
        // The room is now full: nobody else can join it.
        assertEquals(false, ask(friend, "training.check", roomId));
    }
}
