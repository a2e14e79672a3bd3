/*
 * Dialog button listener that ends its RodoActivity's consent flow through finishFlow, whichever
 * dialog or button fired it.
 */
package pl.obsalix.rodo;

import android.content.DialogInterface;

public final class CloseClickListener implements DialogInterface.OnClickListener {
    public final RodoActivity activity;

    public CloseClickListener(RodoActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        activity.finishFlow();
    }
}
