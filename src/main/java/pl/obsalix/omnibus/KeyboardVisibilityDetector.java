/*
 * Detects whether the soft keyboard is shown by checking each global layout pass. The inner
 * listener compares the root view's height with the window's visible frame and treats a gap above
 * 100 dp as a shown keyboard. It shares keyboardVisible with its outer detector and posts a sticky
 * SoftKeyboardVisibilityChangeEvent, carrying the activity, only when that state flips.
 */
package pl.obsalix.omnibus;

import android.app.Activity;
import android.graphics.Rect;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewTreeObserver;

import app.ui.event.SoftKeyboardVisibilityChangeEvent;
import org.greenrobot.eventbus.EventBus;

/**
 * Wykrywa zmianę widoczności klawiatury ekranowej: gdy widoczna część okna jest niższa od widoku głównego
 * o więcej niż 100 dp, klawiatura jest uznawana za widoczną. Każda zmiana jest wysyłana jako zdarzenie.
 */

public final class KeyboardVisibilityDetector {
    public final Activity activity;
    public final View contentView;
    public KeyboardLayoutListener layoutListener;

    public KeyboardVisibilityDetector(Activity activity) {
        this.activity = activity;
        this.contentView = activity.findViewById(android.R.id.content);
    }

    public final class KeyboardLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
        public final View rootView;
        public final Rect visibleFrame = new Rect();
        public final int keyboardThreshold;

        public KeyboardLayoutListener(View rootView) {
            this.rootView = rootView;
            final float keyboardThresholdDp = 100f;
            // The 100 dp limit is converted to pixels for the current screen, for example 200 px
            // at density 2.0.
            this.keyboardThreshold = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, keyboardThresholdDp, rootView.getContext().getResources().getDisplayMetrics());
        }

        @Override
        public final void onGlobalLayout() {
            rootView.getWindowVisibleDisplayFrame(visibleFrame);

            // This is the part of the root not inside the visible frame; a 1920 px root with a
            // 1200 px visible frame gives 720 px, which is above the threshold.
            final int rootRealHeight = rootView.getRootView().getHeight() - visibleFrame.height(); // rootHeight - windowContentHeight

            final boolean currentKeyboardVisibility = rootRealHeight > keyboardThreshold;
            if (currentKeyboardVisibility == keyboardVisible)
                // Nothing changed since last layout.
                return;

            keyboardVisible = currentKeyboardVisibility;

            EventBus.getDefault().postSticky(new SoftKeyboardVisibilityChangeEvent(keyboardVisible, activity));
        }
    }

    /**
     * It starts false, so a first layout without a keyboard posts nothing.
     */
    public boolean keyboardVisible = false;
}
