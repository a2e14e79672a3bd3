/*
 * A user signs in through the profile screens while other users act directly on the REST API
 * through call. The tests then check that the invitation tab, the friends list, the local friend
 * store and the server's lists agree. The first test also removes both friends, undoes the removal
 * and opens the user search; the second rejects an invitation. The push and school-year tests
 * reuse call as well.
 */
package pl.obsalix.omnibus.container.profile.friends;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import app.content.AppRepository;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import org.junit.Test;
import org.robolectric.Robolectric;

import pl.obsalix.omnibus.MainActivity;
import pl.obsalix.omnibus.AppTest;
import pl.obsalix.omnibus.R;
import pl.obsalix.omnibus.Screens;
import pl.obsalix.omnibus.container.profile.friends.search.ProfileFriendsSearchFragment;

import standin.StandIns;

/** Another user's friend invitation, accepted in Profile → Friends → Invitations; the friends screen opens the user search. */
public class FriendsTest extends AppTest {

    /** A call to the REST stand-in as the user with this e-mail makes it. */
    public static String call(String method, String path, String email) throws Exception {
        // The path is appended to the base URL as it is, so it carries no leading slash, e.g.
        // "users/6/friends/3".
        HttpURLConnection c = (HttpURLConnection) new URL(StandIns.api().baseUrl() + path).openConnection();
        c.setRequestMethod(method);
        c.setRequestProperty("X-Api-Token", "test");
        c.setRequestProperty("X-Accept-Version", "v1");
        // The access token is chosen by e-mail, so the server treats the call as that user's own.
        c.setRequestProperty("X-Access-Token", StandIns.api().tokenFor(email));
        if (method.equals("POST")) {
            // setDoOutput must come before getOutputStream; every POST sends the empty JSON object
            // "{}" as its body.
            c.setDoOutput(true);
            try (OutputStream o = c.getOutputStream()) {
                o.write("{}".getBytes(StandardCharsets.UTF_8));
            }
        }
        // For an error status, HttpURLConnection's getInputStream throws an IOException, so a
        // refused call fails the test instead of returning the error body.
        try (InputStream in = c.getInputStream()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }

    @Test
    public void anInvitationFromAnotherUserIsAcceptedAndTheFriendListed() throws Exception {
        ApplicationProvider.getApplicationContext().getSharedPreferences("rodo_preferences", 0).edit()
                .putBoolean("accept_clicked", true).commit();
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        Screens.idle();
        View root = activity.getWindow().getDecorView();
        Screens.tap(root, "Profile");
        Screens.tap(root, "Log in");
        ((TextView) Screens.byId(root, "email")).setText("ola@example.test");
        ((TextView) Screens.byId(root, "password")).setText("haslo123");
        Screens.byId(root, "loginButton").performClick();
        Screens.idle();
        // Ania (user 6) invites Ola (user 3).
        call("POST", "users/6/friends/3", "ania@example.test");

        Screens.tap(root, "Friends");
        // Checking the id confirms that the existing friend appears as a row's userName, not just
        // somewhere on screen.
        assertEquals(R.id.userName, Screens.withText(root, "Kuba").getId());
        Screens.tap(root, "Invitations (1)");
        assertNotNull(Screens.withText(root, "Ania"));
        Screens.tap(root, "Accept");

        // No invitation left: the tabs give way to the list of both friends.
        assertNotNull(Screens.withText(root, "Kuba"));
        assertNotNull(Screens.withText(root, "Ania"));
        String friends = call("GET", "users/3/friends", "ola@example.test");
        assertTrue(friends, friends.contains("\"name\":\"Ania\""));
        // An empty data array means the accepted invitation is no longer in the server's pending
        // list.
        assertTrue(call("GET", "users/3/friends/invitations", "ola@example.test").contains("\"data\":[]"));
        assertEquals(2, AppRepository.instance.friendDao.findAll(null).size());

        // The second friend removed, then the first, and both taken back with Undo: the list shows
        // both in their places again.
        RecyclerView list = (RecyclerView) Screens.byId(root, "friendsRecyclerView");
        String first = nameAt(list, 0);
        String second = nameAt(list, 1);
        // The friends are removed in reverse order, second then first. Each row is found by
        // walking up from its name to the nearest long-clickable ancestor, and the long press
        // selects it before the remove button is clicked.
        for (String name : new String[]{second, first}) {
            View row = Screens.withText(root, name);
            while (!row.isLongClickable()) row = (View) row.getParent();
            row.performLongClick();
            Screens.byId(root, "removieFriendFab").performClick();
            Screens.idle();
        }
        // A single Undo must bring back both removals, each in its original position.
        Screens.tap(root, "Undo");
        assertEquals(first, nameAt(list, 0));
        assertEquals(second, nameAt(list, 1));

        // Kuba selected and let go again (two long presses), then the add-friend button opens the
        // user search.
        View kuba = Screens.withText(root, "Kuba");
        while (!kuba.isLongClickable()) kuba = (View) kuba.getParent();
        // The second long press cancels the selection made by the first; only then is the
        // add-friend button expected to be shown.
        kuba.performLongClick();
        kuba.performLongClick();
        Screens.idle();
        View addFriend = Screens.byId(root, "addFriendFab");
        assertTrue(addFriend.isShown());
        addFriend.performClick();
        Screens.idle();
        // The search screen is found by using its class name as the tag in the visible container's
        // child fragment manager.
        assertNotNull(activity.navigator.findVisibleContainer().getChildFragmentManager()
                .findFragmentByTag(ProfileFriendsSearchFragment.class.getName()));
    }

    /**
     * getChildAt counts the rows currently attached to the list, not adapter positions, so this
     * reads only rows that are laid out, with 0 as the topmost.
     */
    static String nameAt(RecyclerView list, int position) {
        return ((TextView) list.getChildAt(position).findViewById(R.id.userName)).getText().toString();
    }

    @Test
    public void aRejectedInvitationIsNoLongerCounted() throws Exception {
        View root = Screens.start().getWindow().getDecorView();
        Screens.signIn(root, "ola@example.test", "haslo123");
        // Zosia (user 7) invites Ola (user 3).
        call("POST", "users/7/friends/3", "zosia@example.test");
        Screens.tap(root, "Friends");
        Screens.tap(root, "Invitations (1)");
        Screens.tap(root, "Reject");

        // With no invitation pending, the tab labelled with a count of one is gone.
        assertNull(Screens.withText(root, "Invitations (1)"));
        assertTrue(call("GET", "users/3/friends/invitations", "ola@example.test").contains("\"data\":[]"));
    }
}
