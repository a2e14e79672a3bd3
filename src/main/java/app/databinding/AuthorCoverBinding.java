/*
 * Binds a layout that has no data variables. A static table sends two child view ids to array
 * slots, and the constructor hands the found views to TextViewBinding and tags the view with
 * itself. dirtyFlags records whether a rebind is pending: invalidateAll sets it and asks for a
 * rebind, executeBindings only clears it, and hasPendingBindings reports it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.databinding.BindingKeys;
import pl.obsalix.omnibus.R;

public final class AuthorCoverBinding extends TextViewBinding {
    /**
     * Slot table for mapBindings: author_body goes to slot 1 and transparentCover to slot 2, and
     * no entry claims slot 0.
     */
    public static final SparseIntArray viewIds;
    public long dirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIds = sparseIntArray;
        sparseIntArray.put(R.id.author_body, 1);
        sparseIntArray.put(R.id.transparentCover, 2);
    }

    public AuthorCoverBinding(DataBindingComponent bindingComponent, View view) {
        // The 3 is the slot count, one more than the highest slot in viewIds, so an entry with
        // slot 3 would need a count of 4.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 3, null, viewIds));
    }

    private AuthorCoverBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // TextViewBinding takes the root view first, then transparentCover from slot 2 as a plain
        // View, then author_body from slot 1 as a TextView, and the component last.
        super(view, (View) bindings[2], (TextView) bindings[1], bindingComponent);
        // The -1 does not last, because invalidateAll at the end of the constructor sets the flag
        // to 1.
        this.dirtyFlags = -1L;
        ((ConstraintLayout) bindings[0]).setTag(null);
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
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        synchronized (this) {
            // There are no expressions to evaluate, so a pass only resets the flag.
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
