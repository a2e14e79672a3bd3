/*
 * A WebView that turns on JavaScript, DOM storage and database storage and installs its own
 * ElaborationWebViewClient at construction. It then refuses any later client by throwing from
 * setWebViewClient. The page-commit and pre-draw listeners are held as Optionals, which stay empty
 * until their setters are called. Each setter replaces any earlier listener.
 */
package pl.obsalix.omnibus.container.elaboration;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import app.common.Optional;

public class ElaborationWebView extends WebView {

  public static final int DEFAULT_FLAGS = 0;

  public Optional<PreDrawListener> preDrawListener = (Optional<PreDrawListener>) Optional.EMPTY;
  public Optional<PageCommitListener> pageCommitListener = (Optional<PageCommitListener>) Optional.EMPTY;

  public ElaborationWebView(Context context, AttributeSet attrs) {
    super(context, attrs);

    WebSettings webSettings = getSettings();
    webSettings.setJavaScriptEnabled(true);
    webSettings.setDomStorageEnabled(true);
    webSettings.setDatabaseEnabled(true);

    // super is called because this class's own setWebViewClient always throws.
    super.setWebViewClient(new ElaborationWebViewClient(this));
  }

  public void setOnPageCommitVisibleListener(PageCommitListener listener) {
    this.pageCommitListener = new Optional<>(listener);
  }

  public void setOnPreDrawListener(PreDrawListener listener) {
    this.preDrawListener = new Optional<>(listener);
  }

  @Override
  public void setWebViewClient(WebViewClient client) {
    throw new IllegalStateException(
        "You cant set WebViewClient, because is already set in ElaborationWebView");
  }

  public interface PageCommitListener {
    void onPageCommitVisible();
  }

  public interface PreDrawListener {
    void onPreDraw(ElaborationWebView view);
  }
}
