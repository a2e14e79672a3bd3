/*
 * Gives typed access to a frame layout and a progress bar, both supplied by a subclass; the
 * binding observes no fields and binds nothing.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.databinding.ViewDataBinding;

public abstract class LoaderBinding extends ViewDataBinding {
    public final FrameLayout frame;
    public final ProgressBar progressBar;

    public LoaderBinding(final Object bindingComponent, final View root, final FrameLayout frame, final ProgressBar progressBar) {
        super(bindingComponent, root, 0);
        this.frame = frame;
        this.progressBar = progressBar;
    }
}
