/*
 * Binds a layout holding a ChangeBookItem and an ErrorViewSmall inside a ConstraintLayout, with no
 * variables or observed fields. The constructor finds the views through viewIds, passes them to
 * TwoViewBinding, tags the view with itself and marks the binding dirty. executeBindings then only
 * clears dirtyFlags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.databinding.BindingKeys;
import pl.obsalix.omnibus.R;
import pl.obsalix.omnibus.container.learn.chapter.ChangeBookItem;
import pl.obsalix.omnibus.container.view.ErrorViewSmall;

public final class ChangeBookBinding extends TwoViewBinding {
    /**
     * changeBookItem goes to slot 1 and errorView to slot 2 of the three-slot array; slot 0 is
     * passed on as the ConstraintLayout.
     */
    public static final SparseIntArray viewIds;
    public long dirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIds = sparseIntArray;
        sparseIntArray.put(R.id.changeBookItem, 1);
        sparseIntArray.put(R.id.errorView, 2);
    }

    public ChangeBookBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 3, null, viewIds));
    }

    private ChangeBookBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, (ChangeBookItem) bindings[1], (ErrorViewSmall) bindings[2], (ConstraintLayout) bindings[0]);
        // invalidateAll below overwrites this with 1, and any nonzero value makes
        // hasPendingBindings return true.
        this.dirtyFlags = -1L;
        ((ConstraintLayout) this.rootLayout).setTag(null);
        // Stores this binding on the view under the BindingKeys key, so it can be fetched back
        // from the view with that key.
        view.setTag(BindingKeys.dataBinding, this);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        // requestRebind schedules a pass that ends in executeBindings, which resets the flag to 0.
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // There are no variables, so every id is rejected.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
