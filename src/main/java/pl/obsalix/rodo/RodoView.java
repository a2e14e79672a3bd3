/*
 * A layout that shows a consent page in a WebView, with a loading overlay and an accept button. It
 * exposes itself to the page's script as MobileAppConnector. The page reports checkbox changes,
 * close and remind-later through the JavascriptInterface methods. These handlers and the accept
 * button write consent keys into RodoPreferences, post click tracking when RodoConnector has a
 * config, and end the flow through the host. The owning activity must set host, viewType and
 * boardData before loadUrl, because the handlers read them and cast host to RodoActivity.
 */
package pl.obsalix.rodo;

import pl.obsalix.omnibus.R;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.SslErrorHandler;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.s_2;

import java.util.ArrayList;

import board.messages.BoardManager;
import logging.Logger;
import app.tracking.OmnibusTracker;
import pl.obsalix.omnibus.OmnibusApplication;
import pl.obsalix.rodo.dynamic.BoardData;

class RodoView extends RelativeLayout implements View.OnClickListener {

    public final Context context;
    /**
     * Color resource id set by the activity and applied to the accept button background each time
     * a page finishes.
     */
    public int buttonColor = R.color.pl_obsalix_rodosdk_rodo_acceptButtonDefaultColor;
    /**
     * Address from the latest loadUrl call, which the retry button reloads.
     */
    public String url;
    public Parcelable boardData;
    public ViewType viewType;

    public WebView contentWebView;
    public FrameLayout progressBarView;
    public ProgressBar progressBar;
    public Button acceptButton;
    public RodoPreferences preferences;
    /**
     * Milliseconds at the last page finish, 0 before any; saveConsent stores it as whole seconds,
     * so 123456789 becomes 123456.
     */
    public long pageLoadedAt;
    public RodoHost host;
    /**
     * Read once from RodoConnector here; saveConsent uses this copy, so a later change of
     * connector state doesn't change which keys it sets.
     */
    public RodoConnector.RodoState consentType;

    public RodoView(final Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        preferences = RodoPreferences.getInstance(context);
        ((LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE))
                .inflate(R.layout.pl_obsalix_rodosdk_rodo_view, this);
        acceptButton = findViewById(R.id.acceptButton);
        progressBarView = findViewById(R.id.progressBarView);
        progressBar = findViewById(R.id.progressBar);
        contentWebView = findViewById(R.id.contentWebView);
        acceptButton.setOnClickListener(this);
        consentType = RodoConnector.INSTANCE.getState();
    }

    @Override
    public final void onClick(View v) {
        if (v == acceptButton) {
            if (RodoConnector.INSTANCE.getConfig() != null) {
                // Only the two splash types post tracking here; SETTINGS_VIEW and DYNAMIC_VIEW
                // post no event but still save and finish.
                switch (viewType) {
                    case SPLASH_ACCEPT_VIEW:
                        ((OmnibusApplication) RodoConnector.INSTANCE.getConfig()).postEvent("klik", "zaakceptuj");
                        break;
                    case SPLASH_ENABLE_ALL_VIEW: {
                        ArrayList list = preferences.toPairs();
                        if (!list.isEmpty()) {
                            OmnibusTracker.INSTANCE.trackEvent(list, "rodo", "klik", "wlacz");
                        }
                        break;
                    }
                }
            }
            // Consent is written before finishFlow, so the activity closes only after the keys are
            // stored.
            saveConsent();
            ((RodoActivity) host).finishFlow();
        }
    }

    // Called by the consent page with the checkbox index and its new state.
    @JavascriptInterface
    public void changeCheckbox(int type, boolean value) {
        // This write happens for any index, including ones outside 0 to 4 that the switch ignores.
        s_2.f(preferences.prefs, "is_checkbox_changed", true);
        // Index to key: 0 first_checked, 1 second_checked, 2 third_checked, 3 profiling_checked, 4
        // voice_assistant_checked. Each case posts its click event if configured, stores the value
        // with apply and calls requireParams, so changeCheckbox(3, false) stores profiling_checked
        // as false.
        switch (type) {
            case 0:
                if (RodoConnector.INSTANCE.getConfig() != null) {
                    ((OmnibusApplication) RodoConnector.INSTANCE.getConfig()).postEvent("klik", "obsalix");
                }
                preferences.prefs.edit().putBoolean("first_checked", value).apply();
                RodoConnector.INSTANCE.requireParams();
                break;
            case 1:
                if (RodoConnector.INSTANCE.getConfig() != null) {
                    ((OmnibusApplication) RodoConnector.INSTANCE.getConfig()).postEvent("klik", "partner");
                }
                preferences.prefs.edit().putBoolean("second_checked", value).apply();
                RodoConnector.INSTANCE.requireParams();
                break;
            case 2:
                if (RodoConnector.INSTANCE.getConfig() != null) {
                    ((OmnibusApplication) RodoConnector.INSTANCE.getConfig()).postEvent("klik", "dane_analityczne");
                }
                preferences.prefs.edit().putBoolean("third_checked", value).apply();
                RodoConnector.INSTANCE.requireParams();
                break;
            case 3:
                if (RodoConnector.INSTANCE.getConfig() != null) {
                    ((OmnibusApplication) RodoConnector.INSTANCE.getConfig()).postEvent("klik", "profilowanie");
                }
                preferences.prefs.edit().putBoolean("profiling_checked", value).apply();
                RodoConnector.INSTANCE.requireParams();
                break;
            case 4:
                if (RodoConnector.INSTANCE.getConfig() != null) {
                    ((OmnibusApplication) RodoConnector.INSTANCE.getConfig()).postEvent("klik", "asystent_glosowy");
                }
                preferences.prefs.edit().putBoolean("voice_assistant_checked", value).apply();
                RodoConnector.INSTANCE.requireParams();
                break;

        }
    }

    /**
     * Called from the page's script on the WebView's bridge thread. With a config,
     * SPLASH_ACCEPT_VIEW and DYNAMIC_VIEW save consent before finishing, while SETTINGS_VIEW and
     * SPLASH_ENABLE_ALL_VIEW only finish; without a config every type finishes without saving.
     */
    @JavascriptInterface
    public void close() {
        if (RodoConnector.INSTANCE.getConfig() != null) {
            switch (viewType) {
                case SPLASH_ACCEPT_VIEW:
                    ((OmnibusApplication) RodoConnector.INSTANCE.getConfig()).postEvent("klik", "x_akceptacja");
                    saveConsent();
                    ((RodoActivity) host).finishFlow();
                    break;
                case SETTINGS_VIEW:
                    ((OmnibusApplication) RodoConnector.INSTANCE.getConfig()).postEvent("klik", "x-polityka_prywatnosci");
                    ((RodoActivity) host).finishFlow();
                    break;
                case SPLASH_ENABLE_ALL_VIEW:
                    ((OmnibusApplication) RodoConnector.INSTANCE.getConfig()).postEvent("klik", "x-plansza_po_wyl");
                    ((RodoActivity) host).finishFlow();
                    break;
                case DYNAMIC_VIEW:
                    saveConsent();
                    ((RodoActivity) host).finishFlow();
                    break;
            }
        } else {
            ((RodoActivity) host).finishFlow();
        }
    }

    /**
     * Ends the flow for every view type without calling saveConsent.
     */
    @JavascriptInterface
    public void remindMeLater() {
        s_2.f(preferences.prefs, "remind_later_clicked", true);
        if (RodoConnector.INSTANCE.getConfig() != null) {
            ((OmnibusApplication) RodoConnector.INSTANCE.getConfig()).postEvent("klik", "na_pozniej");
        }
        ((RodoActivity) host).finishFlow();
    }

    /**
     * Called from the accept button and from close; SETTINGS_VIEW records nothing here.
     */
    public final void saveConsent() {
        if (viewType == ViewType.SPLASH_ACCEPT_VIEW) {
            // The accept time stored is the page-ready moment in seconds, not the moment of the
            // click.
            preferences.prefs.edit()
                    .putBoolean("accept_clicked", true)
                    .putLong("accept_timestamp_clicked", pageLoadedAt / 1000L)
                    .apply();
        } else if (viewType == ViewType.SPLASH_ENABLE_ALL_VIEW) {
            s_2.f(preferences.prefs, "remind_later_clicked", true);
        } else if (viewType == ViewType.DYNAMIC_VIEW) {
            // boardData must be a BoardData for this cast.
            BoardManager.saveVersion((BoardData) boardData);
        }

        // Both splash types handle third_checked and then keys chosen by consentType:
        // PARTNERS_ANALYTICS and its assistant variant add first_checked and second_checked, the
        // two profiling states add those plus profiling_checked, and other states add none;
        // requireParams runs after.
        if (viewType == ViewType.SPLASH_ACCEPT_VIEW || viewType == ViewType.SPLASH_ENABLE_ALL_VIEW) {
            s_2.f(preferences.prefs, "third_checked", true);
            switch (consentType) {
                case PARTNERS_ANALYTICS:
                case PARTNERS_ANALYTICS_ASSISTANT:
                    s_2.f(preferences.prefs, "first_checked", true);
                    s_2.f(preferences.prefs, "second_checked", true);
                    break;
                case PARTNERS_ANALYTICS_PROFILING:
                case PARTNERS_ANALYTICS_PROFILING_ASSISTANT:
                    s_2.f(preferences.prefs, "first_checked", true);
                    s_2.f(preferences.prefs, "second_checked", true);
                    s_2.f(preferences.prefs, "profiling_checked", true);
                    break;
            }
            RodoConnector.INSTANCE.requireParams();
        }
    }

    /**
     * Each call re-enables JavaScript, registers this view as MobileAppConnector again and
     * replaces the client before loading; the page can reach the interface from this load on.
     */
    public final void loadUrl(final String url) {
        this.url = url;
        contentWebView.getSettings().setJavaScriptEnabled(true);
        contentWebView.addJavascriptInterface(this, "MobileAppConnector");
        contentWebView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // Hides the overlay, colors and enables the accept button and records when the
                // page became ready; an invalid color id is logged and the button is still
                // enabled.
                progressBarView.setVisibility(GONE);
                try {
                    acceptButton.setBackgroundResource(buttonColor);
                } catch (IllegalArgumentException e) {
                    Logger.DEFAULT.error(e, "Invalid format of color. Please use R.color.name");
                }
                acceptButton.setEnabled(true);
                pageLoadedAt = System.currentTimeMillis();
            }

            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                // Fires for failed subresources as well as the main page; showErrorDialog won't
                // stack a second dialog.
                super.onReceivedError(view, request, error);
                ((RodoActivity) host).showErrorDialog();
            }

            @Override
            public void onReceivedHttpError(WebView view, WebResourceRequest request, WebResourceResponse errorResponse) {
                super.onReceivedHttpError(view, request, errorResponse);
                ((RodoActivity) host).showErrorDialog();
            }

            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                // The base implementation cancels the load, so the page never shows over a
                // certificate error and the dialog offers a retry.
                super.onReceivedSslError(view, handler, error);
                ((RodoActivity) host).showErrorDialog();
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.setData(Uri.parse(url));
                context.startActivity(intent);
                return true;
            }
        });

        contentWebView.loadUrl(url);
    }
}
