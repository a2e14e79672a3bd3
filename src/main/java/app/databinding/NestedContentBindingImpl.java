/*
 * Binds a CoordinatorLayout-rooted layout to the CoordinatorBinding3 base. One mapping pass fills
 * four slots, three views go to the base, and the binding stores itself under a key on the root.
 * Rebind state is one long guarded by the object's lock. invalidateAll sets it and schedules a
 * rebind, and executeBindings only clears it, since there are no variables to apply.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import app.databinding.BindingKeys;
import pl.obsalix.omnibus.R;

public final class NestedContentBindingImpl extends CoordinatorBinding3 {

    public long mDirtyFlags;

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.transparentCover, 1);
        sViewsWithIds.put(R.id.nested_content_constraint_layout, 2);
        sViewsWithIds.put(R.id.nested_container, 3);
    }

    public NestedContentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    // Receives the views mapped once from the layout
    private NestedContentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is the coordinator root, slot 3 the nested container and slot 1 the transparent
        // cover, following the table above.
        super(bindingComponent, root, (CoordinatorLayout) bindings[0], (FrameLayout) bindings[3], (View) bindings[1]);
        mDirtyFlags = -1L;
        coordinatorLayout.setTag(null);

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
