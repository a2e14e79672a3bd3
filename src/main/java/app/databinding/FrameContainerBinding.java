/*
 * Abstract holder for a single FrameLayout; a subclass passes it in and no observables are
 * tracked.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

public abstract class FrameContainerBinding extends ViewDataBinding {
    public final FrameLayout frame;

    public FrameContainerBinding(Object obj, View view, FrameLayout frameLayout) {
        super(obj, view, 0);
        this.frame = frameLayout;
    }
}
