/*
 * Loads the elaboration from the fragment's repository on a pre-draw pass, but only while the
 * binding exists and the web view is no taller than the scroll container.
 */
package pl.obsalix.omnibus.container.elaboration;

public final class ElaborationLayoutListener implements ElaborationWebView.PreDrawListener {

    public final ElaborationStartFragment fragment;

    @Override
    public void onPreDraw(final ElaborationWebView webView) {
        if (fragment.binding != null &&
                (webView.getMeasuredHeight() <= fragment.binding.nestedScrollView.getMeasuredHeight())) {
            fragment.loadElaboration(fragment.repository);
        }
    }

    public ElaborationLayoutListener(final ElaborationStartFragment fragment) {
        this.fragment = fragment;
    }
}
