/*
 * Builds string pieces from RodoConnector's configuration and the stored consent flags: a path
 * suffix, a consent-digit parameter and a language parameter. The path and language pieces come
 * back as empty strings when no URL path or fallback language is set.
 */
package pl.obsalix.rodo;

import android.support.v4.media.c_2;
import androidx.activity.o_2;

public final class RodoUtilsKt
{
    public static String getPathSuffix()
    {
        final String urlPath = RodoConnector.INSTANCE.getUrlPath();
        // A null URL path yields an empty string instead of a suffix.
        return urlPath == null ? "" : o_2.c("/", urlPath);
    }

    public static String buildCheckedParam(RodoPreferences prefs, boolean dynamicFetched)
    {
        // Appends one digit per flag in the order own-ad, partners, analytics, profiling, voice
        // assistant; dynamicFetched forces own-ad, partners and profiling to 1. Example: fresh
        // prefs with dynamicFetched false give the digits 10100.
        return c_2.b(",checked,").append(dynamicFetched || prefs.isAdOwnChecked() ? 1 : 0)
                .append(dynamicFetched || prefs.isAdPartnersChecked() ? 1 : 0)
                .append(prefs.isAnalyticsChecked() ? 1 : 0)
                .append(dynamicFetched || prefs.isProfilingChecked() ? 1 : 0)
                .append(prefs.prefs.getBoolean("voice_assistant_checked",false) ?
                        1 : 0).toString();
    }

    public static String getLanguageParam()
    {
        final String language2 = RodoConnector.INSTANCE.getLanguage2();
        // getLanguage2 returns null when no fallback applies, which yields an empty string.
        return language2 == null ? "" : o_2.c(",lang,", language2);
    }
}
