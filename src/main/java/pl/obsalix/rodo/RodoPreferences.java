/*
 * Wraps the private "rodo_preferences" file behind a lazily created singleton and exposes the
 * stored consent flags with fixed defaults. RodoConnector reads the flags to decide whether to
 * show the consent screen, while toPairs and RodoUtilsKt turn them into name/value pairs and a
 * digit string.
 */
package pl.obsalix.rodo;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Pair;

import java.util.ArrayList;

public final class RodoPreferences
{
    /** A singleton instance of Rodo preferences. */
    public static volatile RodoPreferences instance;
    public SharedPreferences prefs;

    /** Creates a new instance of Rodo preferences. */
    public RodoPreferences(Context context)
    {
        this.prefs = context.getSharedPreferences("rodo_preferences", Context.MODE_PRIVATE);
    }

    /**
     * Returns the singleton instance of Rodo preferences,
     * creating it if it doesn't exist yet.
     */
    public static RodoPreferences getInstance(Context context)
    {
        // Double-checked locking on the volatile field; the first caller's context fixes the
        // preferences file, and contexts passed on later calls are ignored.
        if (instance == null)
        {
            synchronized (RodoPreferences.class)
            {
                if (instance == null)
                {
                    instance = new RodoPreferences(context);
                }
            }
        }
        return instance;
    }

    public boolean isAnalyticsChecked()
    {
        // Key names don't follow method names: analytics is stored as "third_checked" and own-ad
        // consent as "first_checked". Both default to true when never written, while partners and
        // profiling default to false.
        return prefs.getBoolean("third_checked", true);
    }

    public boolean isAdOwnChecked()
    {
        return prefs.getBoolean("first_checked", true);
    }

    public boolean isAdPartnersChecked()
    {
        return prefs.getBoolean("second_checked", false);
    }

    public boolean isProfilingChecked()
    {
        return prefs.getBoolean("profiling_checked", false);
    }

    /** Returns the consent flags as a list of name/value pairs. */
    public ArrayList<Pair<String, String>> toPairs()
    {
        // Pairs come in the order adOwn, adPartners, analytics, profiling, voiceAssistant, with
        // values "true" or "false"; keys never written are reported at their defaults.
        final var pairs = new ArrayList<Pair<String, String>>();
        pairs.add(new Pair<>("adOwn", String.valueOf(isAdOwnChecked())));
        pairs.add(new Pair<>("adPartners", String.valueOf(isAdPartnersChecked())));
        pairs.add(new Pair<>("analytics", String.valueOf(isAnalyticsChecked())));
        pairs.add(new Pair<>("profiling", String.valueOf(isProfilingChecked())));
        pairs.add(new Pair<>("voiceAssistant", String.valueOf(
                prefs.getBoolean("voice_assistant_checked", false))
        ));
        return pairs;
    }
}
