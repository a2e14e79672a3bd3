/*
 * Binds a set list item's icon, name, info text and divider, with a ConstraintLayout root, to
 * BaseSetItemBinding. viewIds maps four ids to slots 1 to 4 of a five-slot array, and the
 * constructor hands the views over by position. The rest is dirty-flag bookkeeping, since there
 * are no variables.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.databinding.BindingKeys;
import pl.obsalix.omnibus.R;

public final class SetItemBinding4 extends BaseSetItemBinding {
    public static final SparseIntArray viewIds;
    public long dirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIds = sparseIntArray;
        // Slots follow the order icon, name, info, divider, but the super call reads them as 4, 0,
        // 1, 3, 2.
        sparseIntArray.put(R.id.setIcon, 1);
        sparseIntArray.put(R.id.setName, 2);
        sparseIntArray.put(R.id.setInfo, 3);
        sparseIntArray.put(R.id.divider, 4);
    }

    public SetItemBinding4(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 5, null, viewIds));
    }

    private SetItemBinding4(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Info is slot 3 and name is slot 2, yet info is passed first. Both are TextViews, so
        // swapping them would compile but put text in the wrong view.
        super(bindingComponent, view, (View) bindings[4], (ConstraintLayout) bindings[0], (ImageView) bindings[1], (TextView) bindings[3], (TextView) bindings[2]);
        this.dirtyFlags = -1L;
        // root holds slot 0 through BaseSetItemBinding, so this clears the outer layout's tag.
        this.root.setTag(null);
        view.setTag(BindingKeys.dataBinding, this);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Stays nonzero from construction until executeBindings runs.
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
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observable fields, because BaseSetItemBinding passes 0 to ViewDataBinding.
        return false;
    }
}
