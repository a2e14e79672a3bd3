package brataren;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * User account data stored locally in the "accountPrefs" shared preferences.
 */
public final class AccountPreferences extends c4.d_2 {
    public final SharedPreferences prefs;

    public AccountPreferences(Context context) {
        // Uses the application context and a private file, so only this app reads these values.
        prefs = context.getApplicationContext().getSharedPreferences("accountPrefs", Context.MODE_PRIVATE);
    }
}
