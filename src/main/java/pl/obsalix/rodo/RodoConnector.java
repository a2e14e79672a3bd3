/*
 * Singleton enum that connects a host app to the consent screen (RodoActivity) and decides when
 * that screen must appear. initialize must run first: it stores the host context and RodoParams,
 * registers this instance with BoardManager, hands the package name and client to BoardManager and
 * ConsentScheduler, and schedules a fetch. After that, launchIfConsentNeeded and openSettings
 * start RodoActivity for a result, and onBoardData starts it in a new task when a board message
 * arrives after the user has accepted. Consent flags come from the RodoPreferences singleton, and
 * the getters expose the stored params to the rest of the package.
 */
package pl.obsalix.rodo;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;

import androidx.activity.result.ActivityResultLauncher;
import androidx.fragment.app.FragmentActivity;

import java.util.Locale;
import java.util.Objects;

import app.log.Logger2;
import app.prefs.AppPreferences;
import app.consent.ConsentScheduler;
import board.messages.BoardDataListener;
import board.messages.BoardManager;
import app.util2.SystemPropertiesHolder;
import pl.obsalix.rodo.dynamic.BoardData;
import pl.obsalix.rodo.dynamic.KeywordsData;

public enum RodoConnector implements BoardDataListener
{
    /**
     * The only instance; its context and params stay null until initialize runs, so the static
     * launch helpers and the params getters need initialize to have been called first.
     */
    INSTANCE;

    /**
     * Shows the consent screen when it should be shown automatically
     * or when the consents required by the current state are missing.
     */
    public static boolean launchIfConsentNeeded(Activity activity,
                                                ActivityResultLauncher<Intent> launcher)
    {
        final RodoState rodoState = INSTANCE.params.state;
        final RodoPreferences rodoPreferences = RodoPreferences.getInstance(activity);
        // The baseline is autoShow with neither "accept_clicked" nor "is_checkbox_changed" stored
        // as true; both default to false when absent, so autoShow on a fresh install gives launch
        // = true before the state check.
        boolean launch = INSTANCE.params.autoShow &&
                !rodoPreferences.prefs.getBoolean("accept_clicked",false) &&
                !rodoPreferences.prefs.getBoolean("is_checkbox_changed",false);
        // Each state case ORs in a missing-consent check, so the switch can only turn launch on,
        // never off. Example: PARTNERS_ANALYTICS on fresh prefs has analytics and own-ad at their
        // default true but partners at default false, so launch becomes true even with autoShow
        // off.
        switch (rodoState)
        {
            case ANALYTICS:
            case POCZTA_INT:
            case ANALYTICS_ASSISTANT:
            case POCZTA_INT_ASSISTANT:
                // The analytics-only states need just "third_checked", which defaults to true when
                // never written.
                launch |= !rodoPreferences.isAnalyticsChecked();
                break;
            case PARTNERS_ANALYTICS:
            case PARTNERS_ANALYTICS_ASSISTANT:
                launch |= !(rodoPreferences.isAnalyticsChecked()
                        &&
                        rodoPreferences.isAdOwnChecked()
                        &&
                        rodoPreferences.isAdPartnersChecked());
                break;
            case PARTNERS_ANALYTICS_PROFILING:
            case PARTNERS_ANALYTICS_PROFILING_ASSISTANT:
                // The profiling states also require "profiling_checked", which defaults to false,
                // so on fresh prefs these states always launch.
                launch |= !(rodoPreferences.isAnalyticsChecked()
                        &&
                        rodoPreferences.isAdOwnChecked()
                        &&
                        rodoPreferences.isAdPartnersChecked()
                        &&
                        rodoPreferences.isProfilingChecked());
                break;
            // Every current RodoState constant has a case above, so this branch leaves launch as
            // the autoShow baseline computed it.
            default:
                break;
        }
        if (launch)
        {
            Intent intent = new Intent(activity, RodoActivity.class);
            intent.putExtra("view_color_key", INSTANCE.params.viewColor);
            intent.putExtra("is_started_for_result", true);
            // When "is_checkbox_changed" is true the baseline was false, so SPLASH_ENABLE_ALL_VIEW
            // is reached only through a state check; otherwise SPLASH_ACCEPT_VIEW is used.
            boolean enabled = RodoPreferences.getInstance(activity)
                    .prefs.getBoolean("is_checkbox_changed",false);
            intent.putExtra("view_type_key", enabled ?
                                  ViewType.SPLASH_ENABLE_ALL_VIEW :
                                  ViewType.SPLASH_ACCEPT_VIEW
            );
            launcher.launch(intent);
        }
        // Tells the caller whether the screen was started, so it can wait for the launcher's
        // result before continuing.
        return launch;
    }

    public static void openSettings(FragmentActivity activity, ActivityResultLauncher launcher)
    {
        final Intent intent = new Intent(activity, RodoActivity.class);
        intent.putExtra("view_type_key", ViewType.SETTINGS_VIEW);
        intent.putExtra("view_color_key", INSTANCE.params.viewColor);
        intent.putExtra("is_started_for_result", true);
        // Unlike launchIfConsentNeeded, this starts the settings view every time, whatever the
        // stored consent flags are.
        launcher.launch(intent);
    }

    private static final String LOGGER_KEY = "RodoAppConnector";
    /**
     * Host context set by initialize; onBoardData starts activities from it and the consent
     * getters open preferences through it.
     */
    private Context context;
    /**
     * Configuration set by initialize; the static helpers read it through INSTANCE on every call,
     * so changes to its mutable state and client fields show up immediately.
     */
    private RodoParams params;

    @Override
    public void onBoardData(BoardData boardData)
    {
        // Logging here is gated by the flag that initialize assigns from the debug check.
        if (com.google.android.play.core.appupdate.c_2.b)
        {
            Logger2.forest.debug("boardData: %s", boardData);
        }
        // Board messages are acted on only after the user has clicked accept; before that the
        // callback does nothing.
        if (RodoPreferences.getInstance(context).prefs
                .getBoolean("accept_clicked",false))
        {
            long acceptedTimestamp = RodoPreferences.getInstance(context)
                    .prefs.getLong("accept_timestamp_clicked",-1);
            // -1 marks that no accept time was stored; it becomes null so the age check is skipped
            // and the message is shown.
            Long acceptedTimestampMaybe = acceptedTimestamp == -1 ? null : acceptedTimestamp;
            // A message older than the last accept is only recorded with saveVersion; an equal or
            // later timestamp opens the dynamic view. Example: accept time 1000 and board
            // timestamp 900 saves the version, while 1000 shows the screen.
            if (acceptedTimestampMaybe != null &&
                    boardData.getTimestamp() < acceptedTimestampMaybe)
            {
                BoardManager.saveVersion(boardData);
            }
            else
            {
                final Context context = this.context;
                final Intent intent = new Intent();
                intent.setClass(context, RodoActivity.class);
                intent.putExtra("view_type_key", ViewType.DYNAMIC_VIEW);
                intent.putExtra("view_color_key", INSTANCE.params.viewColor);
                // No caller is waiting for a result here, since the activity is started from a
                // plain context.
                intent.putExtra("is_started_for_result", false);
                intent.putExtra("dynamic_board_data", boardData);
                // Starting an activity from a non-Activity context requires
                // FLAG_ACTIVITY_NEW_TASK; CLEAR_TOP with SINGLE_TOP makes an existing RodoActivity
                // in the task receive the intent instead of a second copy being stacked.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK |
                                        Intent.FLAG_ACTIVITY_CLEAR_TOP |
                                        Intent.FLAG_ACTIVITY_SINGLE_TOP);
                context.startActivity(intent);
            }
        }
    }

    public RodoState getState()
    {
        return params.state;
    }

    public String getUrlPath()
    {
        return params.urlPath;
    }

    public RodoClient getClient()
    {
        return params.client;
    }

    public String getLanguage2()
    {
        // Returns "en" only when englishFallback is on and the device language is not Polish,
        // otherwise null. Example: fallback on with locale "de" gives "en"; with "pl" it gives
        // null, and RodoUtilsKt then emits no language parameter.
        boolean fallback = params.englishFallback &&
                !Locale.getDefault().getLanguage().equals("pl");
        return fallback ? "en" : null;
    }

    /** The host app's context given to initialize (null before). */
    public Context getContext()
    {
        return context;
    }

    public AppContext getConfig()
    {
        return params.config;
    }

    public boolean isAnalyticsAccepted()
    {
        // Reads through the stored context, so it needs initialize first; unset flags give
        // analytics true and partners false, per RodoPreferences defaults.
        return RodoPreferences.getInstance(context).isAnalyticsChecked();
    }

    public boolean isPartnersAccepted()
    {
        return RodoPreferences.getInstance(context).isAdPartnersChecked();
    }

    public void initialize(Context context, RodoParams params)
    {
        // Debug logging is on for debuggable builds or when the "debug.rodo" system property is set.
        boolean debug = true;
        // Non-debuggable builds fall back to the "debug.rodo" property read by reflection; any
        // exception, including a missing method or a failed cast, leaves it false.
        if ((context.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) == 0)
        {
            boolean debugProperty = false;
            try
            {
                debugProperty = (Boolean) SystemPropertiesHolder.SYSTEM_PROPERTIES_CLASS
                        .getMethod("getBoolean", String.class, boolean.class)
                        .invoke(null, "debug.rodo", Boolean.FALSE);
            }
            catch (Exception e)
            {
                // property not readable: treated as not set
            }
            if (!debugProperty)
            {
                debug = false;
            }
        }
        // Published to a shared static flag so that onBoardData logs only in debug mode.
        com.google.android.play.core.appupdate.c_2.b = debug;
        this.context = context;
        this.params = params;
        // Fails with NullPointerException on null params before anything is registered, so a
        // failed call leaves BoardManager and ConsentScheduler untouched.
        requireParams();
        final String packageName = this.context.getPackageName();
        final RodoClient client = this.params.client;
        // From here on BoardManager may call onBoardData, which relies on the context and params
        // stored just above.
        BoardManager.listeners.add(this);
        BoardManager.parentAppPackageName = packageName;
        BoardManager.rodoClient = client;
        final Context appContext = this.context;
        final RodoClient consentClient = this.params.client;
        // default shared preferences of the host app
        final SharedPreferences sharedPreferences = appContext.getSharedPreferences(
                appContext.getPackageName() + "_preferences", Context.MODE_PRIVATE);
        AppPreferences.preferences = sharedPreferences;
        ConsentScheduler.rodoClient = consentClient;
        ConsentScheduler.INSTANCE.scheduleFetch(0L);
    }

    public void requireParams()
    {
        Objects.requireNonNull(params);
    }

    /**
     * Each state carries a fixed stateId from 1 to 8 that is independent of the ordinal, so
     * reordering the constants keeps the ids stable.
     */
    public enum RodoState
    {
        PARTNERS_ANALYTICS(1),
        ANALYTICS(2),
        POCZTA_INT(3),
        PARTNERS_ANALYTICS_PROFILING(4),
        PARTNERS_ANALYTICS_PROFILING_ASSISTANT(5),
        POCZTA_INT_ASSISTANT(6),
        ANALYTICS_ASSISTANT(7),
        PARTNERS_ANALYTICS_ASSISTANT(8);

        public final int stateId;

        RodoState(int stateId)
        {
            this.stateId = stateId;
        }
    }

    public enum RodoClient
    {
        /**
         * Each client pairs a URL prefix (empty for this one) with the default company keywords
         * for that client.
         */
        OBSALIX("", new KeywordsData(
                "Example Media sp. z o.o.",
                "ul. Przykladowa 1, 00-001 Miasto",
                "0000000001",
                "0000000001"
        )),
        MOBIEM("/mobiem", new KeywordsData(
                "Sample Mobile sp. z o.o.",
                "ul. Testowa 2, 00-002 Miasto",
                "0000000002",
                "000-000-00-02"
        ));

        private final String urlPrefix;
        private final KeywordsData defaultKeywordsData;

        RodoClient(String urlPrefix, KeywordsData defaultKeywordsData)
        {
            this.urlPrefix = urlPrefix;
            this.defaultKeywordsData = defaultKeywordsData;
        }

        public KeywordsData getDefaultKeywordsData()
        {
            return defaultKeywordsData;
        }

        public String getPathSegment()
        {
            // Strips the leading slash, so "/mobiem" becomes "mobiem", while an empty prefix
            // yields null rather than an empty string.
            return urlPrefix.isEmpty() ? null : urlPrefix.substring(1);
        }

        public String getUrlPrefix()
        {
            return urlPrefix;
        }
    }
}
