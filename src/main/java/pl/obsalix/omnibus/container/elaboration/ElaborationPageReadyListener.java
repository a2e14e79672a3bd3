/*
 * Reveals the elaboration once the web view reports a committed visible page. It hides the
 * progress bar and slides the web view up from a 1000 pixel offset over 300 ms. It then attaches
 * an EndIconHolder scroll listener and completes a pending add-to-favourites request. Nothing
 * happens once the binding is gone.
 */
package pl.obsalix.omnibus.container.elaboration;

import android.view.View;

import app.databinding.ElaborationBinding;

import brataren.SessionManager;

import widget.EndIconHolder;

public final class ElaborationPageReadyListener implements ElaborationWebView.PageCommitListener {

    public final ElaborationStartFragment fragment;

    /**
     * Shows the elaboration content once the page has become visible.
     */
    @Override
    public void onPageCommitVisible() {
        final ElaborationBinding binding = fragment.binding;
        if (binding != null) {
            binding.progressBar.setVisibility(View.INVISIBLE);

            // Only when elaboration webview is ready, initialize scroll listener
            binding.webView.setTranslationY(1000);
            binding.webView.setVisibility(View.VISIBLE);
            binding.webView.animate()
                    .translationY(0)
                    .setDuration(300)
                    .start();

            binding.nestedScrollView.setOnScrollChangeListener(new EndIconHolder(fragment));

            // Request "add to favourite" after login
            if (fragment.fragmentData.isMarkAsFavoriteOnLoginSuccess()) {
                if (SessionManager.instance.isRegistered()) {
                    fragment.addToFavourites();
                }
                // The flag is cleared even when the user is not registered, so the pending request
                // is dropped rather than retried on a later page commit.
                fragment.fragmentData.setMarkAsFavoriteOnLoginSuccess(false);
            }
        }
    }

    public ElaborationPageReadyListener(final ElaborationStartFragment fragment) {
        this.fragment = fragment;
    }
}
