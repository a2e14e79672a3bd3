/*
 * Calls onPageCommitVisible on each page-commit listener it receives. The web view is stored, and
 * the URL argument is ignored.
 */
package pl.obsalix.omnibus.container.elaboration;

import android.webkit.WebView;

import io.reactivex.functions.Consumer;

public final class ElaborationPageVisibleConsumer implements Consumer {

    public final WebView webView;

    public ElaborationPageVisibleConsumer(final WebView webView, @SuppressWarnings("unused") final String url) {
        this.webView = webView;
    }

    @Override
    public void accept(final Object observer) {
        // An accepted object that is not a PageCommitListener causes a ClassCastException.
        final ElaborationWebView.PageCommitListener elaborationObserver = (ElaborationWebView.PageCommitListener) observer;
        elaborationObserver.onPageCommitVisible();
    }
}
