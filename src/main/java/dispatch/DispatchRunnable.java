package dispatch;

import android.view.View;

/**
 * Kind 2: runs on an elaboration's web view 2 s after a page finished loading and lays the view
 * out again, so its height follows the content that appeared since.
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
        ((View) target).requestLayout();
    }
}
