/*
 * Binds a coordinator layout that holds a frame container, and no variables. Three slots are
 * mapped; the coordinator from slot 0 and the frame from slot 2 go to the base class. The binding
 * clears the coordinator's tag, tags the root view with itself, and then only tracks a dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

import app.databinding.BindingKeys;
import pl.obsalix.omnibus.R;

public final class NestedContentBinding extends CoordinatorBinding {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Ids take slots 1 and 2 after the root.
        sViewsWithIds.put(R.id.nested_content_constraint_layout, 1);
        sViewsWithIds.put(R.id.nested_container, 2);
    }

    public long mDirtyFlags;

    public NestedContentBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Three slots: the root plus two ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    // The views are mapped once and then handed to the base binding.
    private NestedContentBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0, the root, is cast to CoordinatorLayout; slot 2 becomes the frame container.
        super(bindingComponent, root, (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0],
                (android.widget.FrameLayout) bindings[2]);
        // -1 sets every bit; invalidateAll below sets it to 1.
        this.mDirtyFlags = -1;

        // coordinator is the base field that received slot 0; its mapping tag is cleared here.
        this.coordinator.setTag(null);

        root.setTag(BindingKeys.dataBinding, this);
        // Queues a first rebind so pending state is set from construction.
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
            // 1 is the only dirty bit used.
            mDirtyFlags = 1L;
        }
        this.requestRebind();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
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
