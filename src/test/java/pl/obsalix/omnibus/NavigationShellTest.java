/*
 * A Robolectric test of the app's tab shell. It drives the app through Screens helpers, which find
 * views by their shown text, tap them and let the main looper run. One test goes to Saved and back
 * to Learn. It then presses back on Learn to raise the close dialog, answers it first with the
 * negative and then with the positive button, and starts the app again in the same process. The
 * other test watches the default EventBus for subscriber exceptions while a tab is tapped around a
 * pause, stop, start and resume. It then checks that the tabs still switch.
 */
package pl.obsalix.omnibus;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.DialogInterface;
import android.view.View;
import android.widget.TextView;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.SubscriberExceptionEvent;
import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import pl.obsalix.omnibus.container.learn.LearnContainerFragment;
import pl.obsalix.omnibus.container.saved.SavedContainerFragment;

/** The bottom tabs switch containers, back walks them back, and the last back asks to close. */
public class NavigationShellTest extends AppTest {

    @Test
    public void tabsBackAndCloseThenAWarmRelaunchShowsLearn() {
        MainActivity activity = Screens.firstRun("Matematyka");
        View root = activity.getWindow().getDecorView();
        Screens.tap(root, "Saved");
        assertTrue(activity.getSupportFragmentManager().findFragmentByTag(SavedContainerFragment.class.getName()).isVisible());
        // Only tap idles by itself, so each direct onBackPressed call is followed by Screens.idle
        // before the fragments are checked.
        activity.onBackPressed();
        Screens.idle();
        assertTrue(activity.getSupportFragmentManager().findFragmentByTag(LearnContainerFragment.class.getName()).isVisible());

        // With Learn visible, back no longer switches containers; it opens the close dialog.
        activity.onBackPressed();
        Screens.idle();
        androidx.appcompat.app.AlertDialog dialog = (androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("Close the app?", ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
        // The negative answer only dismisses the dialog, so a second back is needed to ask again.
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        Screens.idle();
        assertFalse(activity.isFinishing());
        activity.onBackPressed();
        Screens.idle();
        ((androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Screens.idle();
        assertTrue(activity.isFinishing());

        // Opened again in the same process: past the splash to Learn.
        MainActivity again = Screens.start();
        // Containers are found by their class name as fragment tag; seeing "Ułamki" shows the
        // relaunched activity reaches subject content without going through Welcome again.
        assertNotNull(again.getSupportFragmentManager().findFragmentByTag(LearnContainerFragment.class.getName()));
        assertNotNull(Screens.withText(again.getWindow().getDecorView(), "Ułamki"));
    }

    /** What the app's bus could not hand over: the errors its subscribers threw. */
    public static class BusErrors {
        /**
         * Errors are kept in arrival order; the test compares the list's toString with "[]", so a
         * failure prints what was thrown.
         */
        public final java.util.List<Throwable> seen = new java.util.ArrayList<>();

        /**
         * EventBus posts a SubscriberExceptionEvent when another subscriber throws, and this
         * subscriber collects those.
         */
        @Subscribe
        public void onEvent(SubscriberExceptionEvent event) {
            seen.add(event.throwable);
        }
    }

    @Test
    public void theShownTabTappedAsTheAppGoesToTheBackgroundIsTakenWithoutError() {
        MainActivity activity = Screens.firstRun("Matematyka");
        View root = activity.getWindow().getDecorView();
        Screens.tap(root, "Ułamki");
        Screens.tap(root, "Dodawanie ułamków");
        BusErrors errors = new BusErrors();
        // Registered only for the background transition and unregistered before the assertion, so
        // the default bus does not keep this object.
        EventBus.getDefault().register(errors);
        // The Learn tab is tapped again as the app goes to the background.
        Screens.app.pause().stop();
        Screens.tap(root, "Learn");
        Screens.app.start().resume();
        Screens.idle();
        EventBus.getDefault().unregister(errors);
        assertEquals("[]", errors.seen.toString());
        // The tabs still switch containers afterwards.
        Screens.tap(root, "Saved");
        Screens.tap(root, "Learn");
        assertTrue(activity.getSupportFragmentManager().findFragmentByTag(LearnContainerFragment.class.getName()).isVisible());
    }
}
