package pl.obsalix.omnibus;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import org.junit.Test;

import pl.obsalix.omnibus.container.welcome.ChooseSchoolFragment;
import pl.obsalix.omnibus.container.welcome.WelcomeContainerFragment;

import standin.StandIns;

/**
 * J05: the Profile tab's "Create an account" with e-mail and password, then name, terms (asked for
 * until ticked) and the default avatar. The server holds the new account, waiting for activation
 * from its e-mail; the app resets its local state and asks for a school.
 */
public class RegisterAccountTest extends AppTest {

    @Test
    public void registersWithEmailAndPassword() {
        MainActivity activity = Screens.start();
        View root = activity.getWindow().getDecorView();
        assertNull(StandIns.api().activationLink("nowy@example.test"));

        Screens.tap(root, "Profile");
        Screens.tap(root, "Create an account");
        ((TextView) Screens.byId(root, "email")).setText("nowy@example.test");
        ((TextView) Screens.byId(root, "password")).setText("haslo123");
        Screens.tap(root, "Next");
        ((TextView) Screens.byId(root, "nickname")).setText("Nowy");
        Screens.tap(root, "Create an account");
        assertNotNull(Screens.withText(root, "Accept the terms to create an account."));
        ((CheckBox) Screens.byId(root, "termsCheckBox")).setChecked(true);
        Screens.tap(root, "Create an account");

        assertNotNull(StandIns.api().activationLink("nowy@example.test"));
        assertTrue(activity.navigator.findVisibleContainer() instanceof WelcomeContainerFragment);
        assertNotNull(activity.navigator.findVisibleContainer().getChildFragmentManager()
                .findFragmentByTag(ChooseSchoolFragment.class.getName()));
    }
}
