package overlay;

import android.view.View;

/**
 * Shows and hides an overlay menu view (the avatar source chooser). Opening runs listener, closing
 * runs callback; the owner clears both when its view is destroyed.
 */
public final class TopMenuController {
    public final View menuView;
    public Runnable listener;
    public Runnable callback;

    public TopMenuController(View menuView, Runnable listener, Runnable callback) {
        this.menuView = menuView;
        this.listener = listener;
        this.callback = callback;
    }

    public final void open(boolean animate) {
        setVisible(true);
    }

    public final void setVisible(boolean visible) {
        menuView.setVisibility(visible ? View.VISIBLE : View.GONE);
        Runnable action = visible ? listener : callback;
        if (action != null) {
            action.run();
        }
    }
}
