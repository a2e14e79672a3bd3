/*
 * Hosts a RodoView that shows one consent web page chosen by the launching intent. applyIntent
 * runs from onCreate and again from onNewIntent. It reads the extras, sets up the view's accept
 * button and spinner tint, posts display tracking, builds the URL for the view type and loads it.
 * The view calls back into finishFlow and showErrorDialog, and the dialog's buttons lead to a
 * reload or to finishFlow. Resume and pause post paired app-state runnables on the default
 * EventBus, each carrying this instance's hashCode.
 */
package pl.obsalix.rodo;

import pl.obsalix.omnibus.R;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.PorterDuff;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.View;
import android.view.WindowManager;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.y1_2;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.s_2;

import org.greenrobot.eventbus.EventBus;
import events.RodoEvent;
import logging.Logger;
import app.tracking.OmnibusTracker;

import java.util.ArrayList;

import pl.obsalix.omnibus.OmnibusApplication;
import pl.obsalix.omnibus.SetAppStateRunnable;
import pl.obsalix.omnibus.ClearAppStateRunnable;
import pl.obsalix.rodo.dynamic.BoardData;

public class RodoActivity extends AppCompatActivity implements RodoHost {

    public static final int NO_FLAG = 0;
    /**
     * Read from the intent only for DYNAMIC_VIEW; for other view types it keeps any value from an
     * earlier intent, and applyIntent still hands that value to the view.
     */
    public Parcelable boardData;
    public RodoView rodoView;
    /**
     * Built on the first showErrorDialog call and reused afterwards.
     */
    public AlertDialog alertDialog;
    /**
     * Set by applyIntent from onCreate, so it holds a value by the time onBackPressed reads it.
     */
    public ViewType viewType;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pl_obsalix_rodosdk_rodo);
        rodoView = findViewById(R.id.pl_obsalix_rodosdk_rodoContentView);
        // The view casts host to RodoActivity to reach finishFlow and showErrorDialog, so host
        // must be set before applyIntent starts the first load.
        rodoView.host = this;

        EventBus.getDefault().post(new RodoEvent(2));
        applyIntent(getIntent());
    }

    @Override
    public final void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // A repeat launch reuses this activity, so the new extras reconfigure the view and load a
        // fresh page.
        applyIntent(intent);
    }

    @Override
    public final void onResume() {
        super.onResume();
        EventBus.getDefault().post(new ClearAppStateRunnable(hashCode()));
    }

    @Override
    public final void onPause() {
        super.onPause();
        EventBus.getDefault().post(new SetAppStateRunnable(hashCode()));
    }

    @Override
    public final void onBackPressed() {
        // In SETTINGS_VIEW back steps through web history and ends the flow at the first page; for
        // every other type back only steps through history and does nothing once none remains,
        // leaving the flow open.
        if (viewType.equals(ViewType.SETTINGS_VIEW)) {
            if (rodoView != null && (rodoView.contentWebView != null && rodoView.contentWebView.canGoBack())) {
                if (rodoView != null && rodoView.contentWebView != null && rodoView.contentWebView.canGoBack()) {
                    rodoView.contentWebView.goBack();
                }
            } else {
                finishFlow();
            }
        } else if (rodoView != null && (rodoView.contentWebView != null && rodoView.contentWebView.canGoBack())) {
            rodoView.contentWebView.goBack();
        }
    }

    @Override
    public final void applyOverrideConfiguration(Configuration configuration) {
        // On API 22 and below the override configuration is dropped rather than applied.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP_MR1) {
            super.applyOverrideConfiguration(configuration);
        }
    }

    public final void finishFlow() {
        // The settings back press, both dialog buttons and the view's accept, close and
        // remind-later handlers all end the flow here.
        EventBus.getDefault().post(new y1_2(OmnibusTracker.INSTANCE, 5));
        finish();
    }

    public final void showErrorDialog() {
        if (alertDialog == null) {
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setTitle(StringResources.pl_obsalix_rodosdk_rodo_oops);
            builder.setMessage(StringResources.pl_obsalix_rodosdk_rodo_alterDialogContentText);
            DialogInterface.OnClickListener retryClickListener = new RetryClickListener(this);
            builder.setPositiveButton(StringResources.pl_obsalix_rodosdk_rodo_tryAgain, retryClickListener);
            DialogInterface.OnClickListener closeClickListener = new CloseClickListener(this);
            builder.setNegativeButton(StringResources.pl_obsalix_rodosdk_rodo_close, closeClickListener);
            alertDialog = builder.create();
        }
        // Skips showing while finishing or while already visible, so several errors from one page
        // give one dialog; a BadTokenException from a window that is no longer valid is logged,
        // not thrown.
        if (!isFinishing() && !alertDialog.isShowing()) {
            try {
                alertDialog.show();
            } catch (WindowManager.BadTokenException e) {
                Logger.DEFAULT.error(e, null);
            }
        }
    }

    public final void applyIntent(Intent intent) {
        // The intent must carry extras with a ViewType under view_type_key; everything below
        // branches on it.
        Bundle bundle = intent.getExtras();
        viewType = (ViewType) bundle.getSerializable("view_type_key");
        if (viewType == ViewType.DYNAMIC_VIEW) {
            boardData = bundle.getParcelable("dynamic_board_data");
        }

        // RESULT_OK is set up front, so any later finish returns OK to a caller that used
        // startActivityForResult.
        if (bundle.getBoolean("is_started_for_result", false)) {
            setResult(RESULT_OK);
        }

        // view_color_key holds a color resource id, not a color value, and defaults to the SDK's
        // accept button color.
        int backgroundColor = bundle.getInt("view_color_key", R.color.pl_obsalix_rodosdk_rodo_acceptButtonDefaultColor);
        rodoView.buttonColor = backgroundColor;
        // Tints the spinner with that color. A missing resource resets both the button and URL
        // color to the default id; an IllegalArgumentException is only logged and the given id is
        // kept.
        try {
            rodoView.progressBar
                    .getIndeterminateDrawable()
                    .setColorFilter(ContextCompat.getColor(rodoView.context, backgroundColor), PorterDuff.Mode.SRC_IN);
        } catch (IllegalArgumentException e) {
            Logger.DEFAULT.error(e, "Invalid format of color. Please use R.color.name");
        } catch (Resources.NotFoundException e) {
            Logger.DEFAULT.error(e, "Invalid format of color. Please use R.color.name");
            backgroundColor = R.color.pl_obsalix_rodosdk_rodo_acceptButtonDefaultColor;
            rodoView.buttonColor = backgroundColor;
        }

        // Reads the color resource as text and cuts it to six hex digits for the URL: #FF1A2B3C
        // loses the # and then the alpha pair to become 1A2B3C, and #1A2B3C becomes 1A2B3C.
        String color = getResources().getString(backgroundColor);
        color = color.startsWith("#") ? color.substring(1) : color;
        color = color.length() == 8 ? color.substring(2) : color;
        if (com.google.android.play.core.appupdate.c_2.b) {
            Logger.DEFAULT.debug("setColor: %s", color);
        }

        RodoPreferences rodoPreferences = RodoPreferences.getInstance(this);

        // Handed over before loading because the view's accept, close and checkbox handlers branch
        // on the type, and DYNAMIC_VIEW saves the board data.
        rodoView.viewType = viewType;
        rodoView.boardData = boardData;
        switch (viewType) {
            case SPLASH_ACCEPT_VIEW: {
                rodoView.acceptButton.setVisibility(View.VISIBLE);
                rodoView.acceptButton.setText(StringResources.pl_obsalix_rodosdk_rodo_accept_regulations);
                s_2.f(rodoView.preferences.prefs, "first_time_display", true);
                // Display tracking is sent only when RodoConnector has a config, which the cast
                // requires to be an OmnibusApplication.
                if (RodoConnector.INSTANCE.getConfig() != null) {
                    ((OmnibusApplication) RodoConnector.INSTANCE.getConfig()).postEvent("wyswietlenie", "plansza_po_splashu");
                }
                break;
            }
            case SETTINGS_VIEW: {
                rodoView.acceptButton.setVisibility(View.GONE);
                if (RodoConnector.INSTANCE.getConfig() != null) {
                    ((OmnibusApplication) RodoConnector.INSTANCE.getConfig()).postEvent("wyswietlenie", "ustawienia_prywatnosci");
                }
                break;
            }
            case SPLASH_ENABLE_ALL_VIEW: {
                rodoView.acceptButton.setVisibility(View.VISIBLE);
                rodoView.acceptButton.setText(StringResources.pl_obsalix_rodosdk_rodo_turn_on_regulations);
                if (RodoConnector.INSTANCE.getConfig() != null) {
                    ArrayList list = rodoView.preferences.toPairs();
                    if (!list.isEmpty()) {
                        OmnibusTracker.INSTANCE.trackEvent(list, "rodo", "wyswietlenie", "plansza");
                    }
                }
                break;
            }
            case DYNAMIC_VIEW: {
                rodoView.acceptButton.setVisibility(View.VISIBLE);
                rodoView.acceptButton.setText(StringResources.pl_obsalix_rodosdk_rodo_accept_regulations);
                break;
            }
            default:
                break;
        }

        // Except for DYNAMIC_VIEW, the URL is the omnibus.consent.url system property or its
        // default, then app, the client prefix, /cookies, the path suffix, a page path and
        // comma-separated parameters. For example, SPLASH_ACCEPT_VIEW in a non-profiling state
        // with color 1A2B3C ends in /splash2,app,android,color,1A2B3C plus the language parameter.
        String url;
        switch (viewType) {
            case SPLASH_ACCEPT_VIEW: {
                RodoConnector.RodoState state = RodoConnector.INSTANCE.getState();
                RodoConnector.RodoClient client = RodoConnector.INSTANCE.getClient();
                // Both profiling states, with or without the assistant, get /splash3; every other
                // state gets /splash2.
                String callback = (state == RodoConnector.RodoState.PARTNERS_ANALYTICS_PROFILING ||
                        state == RodoConnector.RodoState.PARTNERS_ANALYTICS_PROFILING_ASSISTANT ? "/splash3" : "/splash2");
                url = System.getProperty("omnibus.consent.url", "https://consent.portal.example/") + "app" + client.getUrlPrefix() + "/cookies" + RodoUtilsKt.getPathSuffix() +
                        callback + ",app,android" + ",color," + color + RodoUtilsKt.getLanguageParam();
                break;
            }
            case SPLASH_ENABLE_ALL_VIEW: {
                RodoConnector.RodoState state = RodoConnector.INSTANCE.getState();
                RodoConnector.RodoClient client = RodoConnector.INSTANCE.getClient();
                // The buildCheckedParam flag is true only in the ANALYTICS and POCZTA_INT states.
                url = System.getProperty("omnibus.consent.url", "https://consent.portal.example/") + "app" + client.getUrlPrefix() + "/cookies" + RodoUtilsKt.getPathSuffix() + "/privacy-policy-action" +
                        RodoUtilsKt.buildCheckedParam(rodoPreferences, state == RodoConnector.RodoState.ANALYTICS || state == RodoConnector.RodoState.POCZTA_INT) +
                        ",app,android" + ",color," + color + RodoUtilsKt.getLanguageParam();
                break;
            }

            case DYNAMIC_VIEW: {
                // The board's own URL is used as is, with no color or language parameters;
                // boardData must be a BoardData.
                url = ((BoardData) boardData).getUrl();
                break;
            }

            case SETTINGS_VIEW: {
                RodoConnector.RodoState state = RodoConnector.INSTANCE.getState();
                RodoConnector.RodoClient client = RodoConnector.INSTANCE.getClient();
                // Settings always passes false to buildCheckedParam and adds the state's id as a
                // type parameter.
                url = System.getProperty("omnibus.consent.url", "https://consent.portal.example/") + "app" + client.getUrlPrefix() + "/cookies" + RodoUtilsKt.getPathSuffix() + "/privacy-policy" +
                        RodoUtilsKt.buildCheckedParam(rodoPreferences, false) + ",app,android" + ",color," + color +
                        ",type," + state.stateId + RodoUtilsKt.getLanguageParam();
                break;
            }
            default:
                // An unhandled type throws here, after the view has been set up but before any
                // page load.
                throw new IllegalArgumentException("Unknown viewType: " + viewType);
        }

        // The view keeps this URL for the retry button.
        rodoView.loadUrl(url);
    }
}
