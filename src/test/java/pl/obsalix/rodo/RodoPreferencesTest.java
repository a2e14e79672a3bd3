/*
 * Checks the consent flags that RodoPreferences reports before anything is answered, and again
 * after answers are written straight into its preferences file.
 */
package pl.obsalix.rodo;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.Context;

import androidx.test.core.app.ApplicationProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class) // the class alone, without the app's start
public class RodoPreferencesTest {

    @Test
    public void consentFlagsHaveTheirDefaultsUntilAnswered() {
        Context context = ApplicationProvider.getApplicationContext();
        RodoPreferences preferences = new RodoPreferences(context);
        // Unanswered, own ads and analytics count as given and the other three as refused.
        assertEquals("[Pair{adOwn true}, Pair{adPartners false}, Pair{analytics true}, "
                + "Pair{profiling false}, Pair{voiceAssistant false}]", preferences.toPairs().toString());

        // These are written directly, not through RodoPreferences, yet the same object reads the
        // new values: analytics (third_checked) turns false and ad partners (second_checked) true.
        context.getSharedPreferences("rodo_preferences", Context.MODE_PRIVATE).edit()
                .putBoolean("third_checked", false).putBoolean("second_checked", true).commit();
        assertEquals("false", preferences.toPairs().get(2).second);
        assertEquals("true", preferences.toPairs().get(1).second);
    }
}
