/*
 * Declares three methods that page JavaScript can call; WebView exposes a method to script only
 * when it carries @JavascriptInterface.
 */
package pl.obsalix.omnibus.container.elaboration;

import android.webkit.JavascriptInterface;

@SuppressWarnings("unused")
public interface  ElaborationJsInterface {

    @JavascriptInterface
    public void onRodoHide();

    @JavascriptInterface
    public void onRodoShow();

    @JavascriptInterface
    public void imgOpen(String imgUrl);

}
