package dispatch;

import pl.obsalix.omnibus.container.elaboration.ElaborationPreDrawListener;
import pl.obsalix.omnibus.container.elaboration.ElaborationWebView;

/**
 * Kind 2: runs on an elaboration's web view 2 s after a page finished loading and lays the view
 * out again, so its height follows the content that appeared since; on the next draw the web
 * view's pre-draw listener learns that height (ElaborationPreDrawListener, once).
 */
public final class DispatchRunnable implements Runnable {
    public final Object target;
    public final int kind;

    public DispatchRunnable(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void run() {
        ElaborationWebView webView = (ElaborationWebView) target;
        webView.requestLayout();
        webView.getViewTreeObserver().addOnPreDrawListener(new ElaborationPreDrawListener(webView));
    }
}
