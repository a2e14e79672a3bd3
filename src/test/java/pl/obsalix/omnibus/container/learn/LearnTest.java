/*
 * Starts the app with a chosen subject and checks, by visible text only, which topics appear once
 * a scope of that subject is tapped.
 */
package pl.obsalix.omnibus.container.learn;

import static org.junit.Assert.assertNotNull;

import android.view.View;

import org.junit.Test;

import pl.obsalix.omnibus.MainActivity;
import pl.obsalix.omnibus.AppTest;
import pl.obsalix.omnibus.Screens;

/** Learn home for a chosen class: the subject's scopes, and a scope's topics. */
public class LearnTest extends AppTest {

    @Test
    public void aScopeOfTheSubjectListsItsTopics() {
        MainActivity activity = Screens.firstRun("Matematyka");
        View root = activity.getWindow().getDecorView();
        // Later lookups search the same decor view, so they find whatever the tap put into that
        // window.
        Screens.tap(root, "Ułamki");
        assertNotNull(Screens.withText(root, "Dodawanie ułamków"));
        assertNotNull(Screens.withText(root, "Ułamki dziesiętne"));
    }
}
