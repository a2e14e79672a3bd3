/*
 * Binds a layout whose root is a CoordinatorLayout. The public constructor maps the inflated tree
 * into a four-slot array through VIEW_IDS, and the private one hands the root, a FrameLayout and a
 * cover View to CoordinatorBinding4. With no variables and no observed fields, executeBindings
 * only clears dirtyFlags, which invalidateAll sets and hasPendingBindings reads under the instance
 * lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.databinding.BindingKeys;
import pl.obsalix.omnibus.R;

public final class NestedContentBinding3 extends CoordinatorBinding4 {

    /**
     * Maps each view ID to its slot in the array from mapBindings; slot 0 is not listed here and
     * is cast by the constructor to the CoordinatorLayout.
     */
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();

    static {
        VIEW_IDS.put(R.id.transparentCover, 1);
        VIEW_IDS.put(R.id.nested_content_constraint_layout, 2);
        VIEW_IDS.put(R.id.nested_container, 3);
    }



    /**
     * Starts with every bit set, so a rebind counts as pending even before the constructor's
     * invalidateAll narrows it to 1; any nonzero value means pending.
     */
    public long dirtyFlags = -1L;

    public NestedContentBinding3(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, VIEW_IDS));
    }

    private NestedContentBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {

        // The superclass argument order is not slot order: the root from slot 0 comes first, then
        // the container from slot 3, then the cover from slot 1.
        super(bindingComponent, root, (CoordinatorLayout) bindings[0]

                , (FrameLayout) bindings[3]

                , (View) bindings[1]);
        ConstraintLayout nestedContentLayout = (ConstraintLayout) bindings[2];
        this.coordinator.setTag((Object)null);
        root.setTag(BindingKeys.dataBinding, this);
        // Called last, after the tag work, so the first rebind is requested only once the binding
        // is fully set up.
        this.invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            this.dirtyFlags = 1L;
        }

        this.requestRebind();
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0L;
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
