/*
 * Binds a loading layout in which a root frame holds an inner container and a progress bar.
 * mapViews fills three slots: the constructor passes the inner container and the progress bar to
 * FrameProgressBinding and keeps the root as frameContainer2. No variables are bound, so
 * dirtyFlags is the only state the rebind methods change.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.databinding.ViewDataBinding;

import pl.obsalix.omnibus.R;

public final class LoadingBinding
        extends FrameProgressBinding {
    public static final SparseIntArray sViewIds = new SparseIntArray();
    public long dirtyFlags;
    /**
     * The root frame from slot 0, which is separate from the inner container that the parent
     * receives from slot 1.
     */
    public final FrameLayout frameContainer2;

    public LoadingBinding(androidx.databinding.DataBindingComponent binding, View root) {
        this(binding, root, mapViews(binding, root));
    }

    private static Object[] mapViews(androidx.databinding.DataBindingComponent binding, View root) {
        // Three slots: the root at 0, container at 1 and progressBar at 2.
        Object[] bindings = ViewDataBinding.mapBindings(binding, root, 3, null, sViewIds);
        return bindings;
    }

    private LoadingBinding(androidx.databinding.DataBindingComponent binding, View root, Object[] bindings) {
        super(binding, root, (FrameLayout)bindings[1], (ProgressBar)bindings[2]);
        dirtyFlags = -1L;
        frameContainer2 = (FrameLayout)bindings[0];
        // Clears the root's tag once mapBindings has used it to fill slot 0.
        frameContainer2.setTag(null);
        root.setTag(BindingKeys.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if(dirtyFlags != 0L)
                return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // A nonzero flag makes hasPendingBindings true until executeBindings runs.
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0L;
        }
    }

    static  {
        sViewIds.put(R.id.container, 1);
        sViewIds.put(R.id.progressBar, 2);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
