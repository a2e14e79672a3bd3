/*
 * Exposes one shared SharedPreferences reference through a mutable public static field.
 */
package app.prefs;

import android.content.SharedPreferences;

public final class AppPreferences {

    public static SharedPreferences preferences;

}
