/*
 * A one-shot pre-draw hook. On the first draw pass it unregisters itself, and then, only if the
 * tree observer is still alive, passes the web view's optional pre-draw listener to
 * ElaborationCallbackConsumer selector 0, which calls it with this web view.
 */
package pl.obsalix.omnibus.container.elaboration;

import android.view.ViewTreeObserver;

public final class ElaborationPreDrawListener implements ViewTreeObserver.OnPreDrawListener {

    public final ElaborationWebView webView;

    @Override
    public boolean onPreDraw() {
        // Notify the listeners only for the first draw pass
        final ViewTreeObserver observer = this.webView.getViewTreeObserver();
        observer.removeOnPreDrawListener(this);
        if (observer.isAlive()) {
            webView.preDrawListener.ifPresent(new ElaborationCallbackConsumer(this, 0));
        }
        // Returning true lets the current draw pass go ahead.
        return true;
    }

    public ElaborationPreDrawListener(final ElaborationWebView webView) {
        this.webView = webView;
    }
}
