/*
 * Waits until a scroll view is attached and laid out with a nonzero width, then runs the
 * elaboration fragment's web view loading once. Attaching adds a pre-draw listener and detaching
 * removes it, so the wait survives the view leaving and rejoining the window. The first pre-draw
 * with a live observer and positive width unregisters both listeners and clears the callback, so
 * later draws do nothing.
 */
package app.common;

import android.view.View;
import android.view.ViewTreeObserver;

import app.content.AppRepository;

import pl.obsalix.omnibus.container.elaboration.ElaborationStartFragment;
import pl.obsalix.omnibus.container.view.LockableNestedScrollView;

public final class LayoutReadyListener implements ViewTreeObserver.OnPreDrawListener, View.OnAttachStateChangeListener {

    public final View view;
    public Callback callback;

    public LayoutReadyListener(LockableNestedScrollView view, com.facebook.login.q_2 callback) {
        this.view = view;
        this.callback = callback;
        view.addOnAttachStateChangeListener(this);
        // A view that is already attached gets no onViewAttachedToWindow call, so the pre-draw
        // listener is added here directly.
        if (view.getWindowToken() != null) {
            onViewAttachedToWindow(view);
        }
    }

    @Override
    public void onViewAttachedToWindow(View attachedView) {
        view.getViewTreeObserver().addOnPreDrawListener(this);
    }

    @Override
    public void onViewDetachedFromWindow(View detachedView) {
        view.getViewTreeObserver().removeOnPreDrawListener(this);
    }

    @Override
    public boolean onPreDraw() {
        if (view.getViewTreeObserver().isAlive() && view.getWidth() > 0) {
            view.removeOnAttachStateChangeListener(this);
            view.getViewTreeObserver().removeOnPreDrawListener(this);
            Callback callback = this.callback;
            if (callback != null) {
                view.getWidth();
                // The callback carries the elaboration start fragment and its repository.
                com.facebook.login.q_2 listener = (com.facebook.login.q_2) callback;
                ElaborationStartFragment.loadWebView((ElaborationStartFragment) listener.b, (AppRepository) listener.c);
            }
            this.callback = null;
        }
        // Returning true lets the current frame draw whether or not the callback ran.
        return true;
    }

    public interface Callback {
    }
}
