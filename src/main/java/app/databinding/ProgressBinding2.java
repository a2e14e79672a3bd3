/*
 * Binds a frame layout holding one progress bar, with no variables. Two slots are mapped and both
 * go to the base class; the frame's tag is cleared, the root view is tagged with this binding, and
 * a dirty flag is then the only state.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.databinding.ViewDataBinding;

import app.databinding.BindingKeys;
import pl.obsalix.omnibus.R;

public final class ProgressBinding2 extends LoaderBinding {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The single id takes slot 1; slot 0 is the root frame.
        sViewsWithIds.put(R.id.progressBar, 1);
    }

    public long mDirtyFlags;

    public ProgressBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Two slots: the root and the progress bar.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }

    // The views are mapped once and then handed to the base binding.
    private ProgressBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is cast to FrameLayout and slot 1 to ProgressBar.
        super(bindingComponent, root, (android.widget.FrameLayout) bindings[0],
                (android.widget.ProgressBar) bindings[1]);
        this.mDirtyFlags = -1;

        // frame is the base field given slot 0; its mapping tag is cleared.
        this.frame.setTag(null);

        root.setTag(BindingKeys.dataBinding, this);
        // Queues the first rebind right after construction.
        this.invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        this.requestRebind();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // No expressions exist, so executing only resets the flag.
            mDirtyFlags = 0;
        }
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
