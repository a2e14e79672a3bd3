package pl.obsalix.omnibus;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import app.profile.ProfileContainerFragment;
import app.profile.ProfileFragment;

import brataren.SessionManager;

import org.junit.Test;

/** The Profile tab asks a guest for an account; signed in there, it shows the user's name and menu with the rows of own sets. */
public class ProfileHomeTest extends AppTest {

    @Test
    public void profileTabShowsTheSignedInUser() {
        MainActivity activity = Screens.firstRun("Matematyka");
        View root = activity.getWindow().getDecorView();
        Screens.signIn(root, "ola@example.test", "haslo123");

        // Signed in, the app goes back to where the account was asked for.
        assertTrue(activity.navigator.findVisibleContainer() instanceof ProfileContainerFragment);
        ProfileFragment profile = (ProfileFragment) activity.navigator.findVisibleContainer()
                .getChildFragmentManager().findFragmentByTag(ProfileFragment.class.getName());
        assertNotNull(profile);
        assertEquals("Ola", ((TextView) Screens.byId(root, "profileName")).getText().toString());
        assertEquals(3L, SessionManager.instance.getMyUserId());
        // Ola wrote a quiz and a flashcard set: both "my" rows join the menu, before Settings.
        java.util.List<String> rows = new java.util.ArrayList<>();
        for (app.profile.ProfileMenuItem item : profile.menuAdapter.items) rows.add(item.title);
        assertEquals("[Notifications, Badges, Trophies, Friends, My flashcards, My quizzes, Settings]", rows.toString());
        assertNotNull(Screens.withText(root, "My flashcards"));
    }
}
