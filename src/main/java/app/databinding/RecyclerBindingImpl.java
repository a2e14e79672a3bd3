/*
 * Binds a layout whose root is a RecyclerView to the FriendsListBinding2 base, then registers
 * itself on the root. Its only state is a flag guarded by the object's lock, which invalidateAll
 * sets and executeBindings clears.
 */
package app.databinding;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.BindingKeys;

public final class RecyclerBindingImpl extends FriendsListBinding2  {

    public long mDirtyFlags;

    public RecyclerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // No id table is given, so the single mapped slot is the root itself, which is passed to
        // the base as its RecyclerView.
        super(bindingComponent, root, (RecyclerView) mapBindings(bindingComponent, root, 1, null, null)[0]);
        mDirtyFlags = -1L;
        recyclerView.setTag(null);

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
