package app.diff;

import android.view.View;

/**
 * Opens and closes a menu view laid over the screen. A tap on the open menu's overlay closes it
 * and runs the callback, so the owner can leave its shown state too.
 */
public final class TopMenuController {
    /** Closed look: 2 keeps the closed menu laid out (INVISIBLE), any other value removes it (GONE). */
    public int mode;
    public final View menuView;
    public Object listener;
    public Runnable callback;

    public TopMenuController(View menuView, Object listener, Runnable callback) {
        this.menuView = menuView;
        this.listener = listener;
        this.callback = callback;
        menuView.setOnClickListener(v -> {
            setOpen(false);
            if (this.callback != null) {
                this.callback.run();
            }
        });
    }

    public void setOpen(boolean open) {
        if (open) {
            menuView.setAlpha(0f);
            menuView.setVisibility(View.VISIBLE);
            menuView.animate().alpha(1f).setDuration(200).start();
        } else {
            menuView.animate().cancel();
            menuView.setVisibility(mode == 2 ? View.INVISIBLE : View.GONE);
        }
    }
}
