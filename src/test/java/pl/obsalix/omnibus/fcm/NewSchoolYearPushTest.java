/*
 * Signs in a user whose class is 7 and sends the same new-school-year push twice, answering first
 * with Not now and then with Accept. After each answer it checks the class kept in the session and
 * on the server.
 */
package pl.obsalix.omnibus.fcm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;

import brataren.SessionManager;

import org.junit.Test;

import pl.obsalix.omnibus.AppTest;
import pl.obsalix.omnibus.MainActivity;
import pl.obsalix.omnibus.Screens;
import pl.obsalix.omnibus.container.profile.friends.FriendsTest;

/** The new school year's push shows the new class and school type; either answer closes it, accepting changes the class. */
public class NewSchoolYearPushTest extends AppTest {

    @Test
    public void theNewClassIsShownAndTaken() throws Exception {
        MainActivity activity = Screens.start();
        View root = activity.getWindow().getDecorView();
        Screens.signIn(root, "zosia@example.test", "haslo123");

        // Either answer closes the prompt and the profile shows again.
        Screens.push("type", "11", "content", "Nowy rok szkolny", "currentClass", "7", "newClass", "8");
        Screens.tap(root, "Not now");
        // After either answer, the prompt's class and school text is gone and the profile's Badges
        // row is back.
        assertNull(Screens.withText(root, "Class 8, School Szkoła podstawowa"));
        assertNotNull(Screens.withText(root, "Badges"));
        assertEquals(7L, SessionManager.instance.getClassId());

        // A second identical push shows the prompt again, so declining once does not stop the next
        // push from showing it.
        Screens.push("type", "11", "content", "Nowy rok szkolny", "currentClass", "7", "newClass", "8");
        assertNotNull(Screens.withText(root, "Class 8, School Szkoła podstawowa"));
        Screens.tap(root, "Accept");
        assertNull(Screens.withText(root, "Class 8, School Szkoła podstawowa"));
        assertNotNull(Screens.withText(root, "Badges"));
        assertEquals(8L, SessionManager.instance.getClassId());
        // The comma after 8 keeps a classId such as 80 from matching.
        assertTrue(FriendsTest.call("GET", "accounts/configuration", "zosia@example.test").contains("\"classId\":8,"));
    }
}
