/*
 * Binds a layout whose root is itself the FrameLayout: mapping needs one slot, the base receives
 * slot 0, and the binding registers itself on the root. Pending work is kept in a flag guarded by
 * the object's lock; invalidateAll sets it and executeBindings clears it.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import app.databinding.BindingKeys;

public final class FrameLayoutBindingImpl extends FrameLayoutBinding {

    public long mDirtyFlags;

    public FrameLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // With no id table, mapBindings fills only slot 0 with the root, so the container and the
        // root are the same view.
        super(bindingComponent, root, (FrameLayout) mapBindings(bindingComponent, root, 1, null, null)[0]);
        mDirtyFlags = -1L;
        frameContainer.setTag(null);

        root.setTag(BindingKeys.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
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
