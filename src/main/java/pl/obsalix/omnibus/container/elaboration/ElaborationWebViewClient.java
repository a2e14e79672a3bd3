package pl.obsalix.omnibus.container.elaboration;

import android.os.Build;
import android.webkit.CookieManager;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import dispatch.DispatchRunnable;

public final class ElaborationWebViewClient extends WebViewClient {

    public final ElaborationWebView webView;

    @Override
    public void onPageCommitVisible(final WebView view, final String url) {
        // Pass the event on to the page commit listeners
        super.onPageCommitVisible(view, url);
        // Every registered page commit listener is notified, not just the first.
        webView.pageCommitListener.ifPresent(new ElaborationPageVisibleConsumer(view, url));
    }

    @Override
    public void onPageFinished(final WebView view, final String url) {

        super.onPageFinished(view, url);

        // On API 22 and lower the listener is also notified once the page has finished loading.
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.LOLLIPOP_MR1) {
            // The platform calls onPageCommitVisible only from API 23. On older versions
            // page-finished stands in for it and reaches only the first listener, if set.
            final ElaborationWebView.PageCommitListener listener =
                    webView.pageCommitListener.value;

            if (listener != null) {
                listener.onPageCommitVisible();
            }
        }

        // Flush cookies every time any URL hits onPageFinished.
        CookieManager.getInstance().flush();
        // Every finished load, including each redirect, schedules a DispatchRunnable with selector
        // 2 on the web view 2000 ms later.
        final ElaborationWebView deferredView = this.webView;
        deferredView.postDelayed(new DispatchRunnable(deferredView, 2), 2000L);
    }

    public ElaborationWebViewClient(final ElaborationWebView webView) {
        super();
        this.webView = webView;
    }
}
