/*
 * Holds the frame container and the progress bar of a layout, stored as given by a subclass
 * constructor; no fields are observed, so the local field count passed up is zero.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.databinding.ViewDataBinding;

public abstract class FrameProgressBinding extends ViewDataBinding {
    public final FrameLayout frameContainer;
    public final ProgressBar progressBar;

    public FrameProgressBinding(Object obj, View view, FrameLayout frameLayout, ProgressBar progressBar) {
        super(obj, view, 0);
        this.frameContainer = frameLayout;
        this.progressBar = progressBar;
    }
}
