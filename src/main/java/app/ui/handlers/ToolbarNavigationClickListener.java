/*
 * Navigation click handler that looks up its host's navigationActions by index and runs the stored
 * Runnable.
 */
package app.ui.handlers;

import android.view.View;

import app.log.Logger2;

public final class ToolbarNavigationClickListener implements View.OnClickListener {

    public final ToolbarFragment2 host;
    /**
     * An icon resource id or DEFAULT_ACTION, not a position; for a key with no entry,
     * SparseArray.get returns null.
     */
    public final int index;

    @Override
    public void onClick(final View view) {
        Logger2.forest.debug("click: %s", host.getClass());
        host.navigationActions.get(index).run();
    }

    public ToolbarNavigationClickListener(ToolbarFragment2 host, int index) {
        this.host = host;
        this.index = index;
    }
}
