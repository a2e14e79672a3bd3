/*
 * Dialog button listener that dismisses the dialog and reloads the URL last passed to
 * RodoView.loadUrl, or ends the flow through finishFlow when the activity has no view.
 */
package pl.obsalix.rodo;

import android.content.DialogInterface;

public final class RetryClickListener implements DialogInterface.OnClickListener {
    public final RodoActivity activity;

    public RetryClickListener(RodoActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        if (activity.rodoView != null) {
            dialogInterface.dismiss();
            activity.rodoView.loadUrl(activity.rodoView.url);
        } else {
            activity.finishFlow();
        }
    }
}
