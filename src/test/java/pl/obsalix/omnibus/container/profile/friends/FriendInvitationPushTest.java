package pl.obsalix.omnibus.container.profile.friends;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.View;

import app.content.AppRepository;

import com.google.gson.JsonArray;
import com.google.gson.JsonParser;

import org.junit.Test;

import pl.obsalix.omnibus.AppTest;
import pl.obsalix.omnibus.MainActivity;
import pl.obsalix.omnibus.Screens;

/** Friend-invitation pushes lead to the invitations, are answered from the system notification, and an accepted one adds the friend. */
public class FriendInvitationPushTest extends AppTest {

    /** The user with this id and e-mail invites Ola; returns the invitation's id. */
    static String invite(long from, String email) throws Exception {
        FriendsTest.call("POST", "users/" + from + "/friends/3", email);
        String invitations = FriendsTest.call("GET", "users/3/friends/invitations", "ola@example.test");
        JsonArray all = JsonParser.parseString(invitations).getAsJsonObject().getAsJsonArray("data");
        return all.get(all.size() - 1).getAsJsonObject().get("id").getAsString();
    }

    @Test
    public void invitationPushesLeadToTheInvitationsAndAreAnswered() throws Exception {
        MainActivity activity = Screens.start();
        View root = activity.getWindow().getDecorView();
        Screens.signIn(root, "ola@example.test", "haslo123");

        // In the app: the banner, the notification list, then the invitations.
        Screens.push("type", "9", "userName", "Ewa", "userId", "5", "invitationId", invite(5, "ewa@example.test"),
                "userType", "TEACHER", "aImageId", "0");
        Screens.tap(root, "Ewa sent you a friend invitation");
        Screens.tap(root, "Ewa sent you a friend invitation");
        assertNotNull(Screens.withText(root, "Invitations (1)"));
        assertNotNull(Screens.withText(root, "Ewa Nauczycielka"));

        // In the background: the system notification's Reject button.
        Screens.pushInBackground("Ania sent you a friend invitation", "Reject", "type", "9", "userName", "Ania",
                "userId", "6", "invitationId", invite(6, "ania@example.test"), "userType", "STUDENT", "aImageId", "0");
        assertFalse(FriendsTest.call("GET", "users/3/friends/invitations", "ola@example.test").contains("Ania"));

        // Ania accepts Ola's invitation: her profile is fetched and kept among the friends.
        FriendsTest.call("POST", "users/3/friends/6", "ola@example.test");
        FriendsTest.call("POST", "users/6/friends/3", "ania@example.test");
        Screens.push("type", "10", "userName", "Ania", "userId", "6", "userType", "STUDENT", "aImageId", "0");
        assertNotNull(Screens.withText(root, "Ania accepted your invitation"));
        assertTrue(AppRepository.instance.isFriend(6));
    }
}
