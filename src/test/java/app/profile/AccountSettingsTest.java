/*
 * Signs in and opens Settings from the profile menu. It changes the password through the form and
 * checks that the server now holds the new one and that the screen is back on the settings list.
 * It then logs out and checks that the welcome screen shows and the session is no longer
 * registered.
 */
package app.profile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import brataren.SessionManager;

import org.junit.Test;

import pl.obsalix.omnibus.MainActivity;
import pl.obsalix.omnibus.AppTest;
import pl.obsalix.omnibus.Screens;
import pl.obsalix.omnibus.container.welcome.WelcomeContainerFragment;

import standin.StandIns;

/** Profile → Settings: the password is changed on the server, then logging out leaves a signed-out app on its welcome screen. */
public class AccountSettingsTest extends AppTest {

    private static void openSettings(View root) {
        RecyclerView menu = (RecyclerView) Screens.byId(root, "profileMenuRecyclerView");
        // Settings is the menu's last row. A RecyclerView only lays out rows near its scroll
        // position, so the list is scrolled to its end before the tap looks for the text.
        menu.scrollToPosition(menu.getAdapter().getItemCount() - 1);
        Screens.idle();
        Screens.tap(root, "Settings");
    }

    @Test
    public void changesPasswordThenLogsOut() {
        MainActivity activity = Screens.start();
        View root = activity.getWindow().getDecorView();
        Screens.signIn(root, "ola@example.test", "haslo123");
        openSettings(root);
        Screens.tap(root, "Change password");
        ((TextView) Screens.byId(root, "oldPassword")).setText("haslo123");
        ((TextView) Screens.byId(root, "newPassword")).setText("nowehaslo1");
        Screens.byId(root, "button").performClick();
        // Lets the pending save and the navigation run before anything is checked.
        Screens.idle();
        // Saved, the form goes back to the settings list, under its own title.
        assertNotNull(Screens.withText(root, "Log out"));
        assertEquals("Settings", ((TextView) Screens.byId(root, "tv_toolbar_name")).getText().toString());
        // Asks the test server which password the account now holds, so the change is proven on
        // the server and not only on screen.
        assertEquals("nowehaslo1", StandIns.api().passwordOf("ola@example.test"));

        Screens.tap(root, "Log out");
        assertNotNull(Screens.withText(root, "Log in"));
        assertTrue(activity.navigator.findVisibleContainer() instanceof WelcomeContainerFragment);
        // Besides the screen, the session itself must have dropped the registered user.
        assertFalse(SessionManager.instance.isRegistered());
    }
}
