/*
 * Binds an expandable list item holding a name text and a down-arrow icon. The constructor maps
 * three slots and passes nothing typed to its parent. It tags the root with this binding and marks
 * it dirty, so the two child views are reached only through the casts inside the constructor. The
 * dirty flag drives hasPendingBindings; invalidateAll sets it and executeBindings clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import pl.obsalix.omnibus.R;

public final class ExpandableItemBinding extends AbstractViewBinding {
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();
    public long mDirtyFlags;
    public ExpandableItemBinding(DataBindingComponent component, View view) {
        this(component, view, mapViews(component, view));
    }

    private static Object[] mapViews(DataBindingComponent component, View view) {
        // 3 slots: the root at 0, the name at 1 and the arrow at 2.
        Object[] bind = ViewDataBinding.mapBindings(component, view, 3, null, VIEW_IDS);
        return bind;
    }

    private ExpandableItemBinding(DataBindingComponent component, View view, Object[] bind) {
        // Only the component and root go up; no child view becomes a field.
        super(component, view);
        // Mapped views that get no binding field
        ImageView arrowIcon = (ImageView) bind[2];
        TextView nameView = (TextView) bind[1];
        // -1 reads as pending until invalidateAll below replaces it with 1, which is still pending
        // until a rebind runs.
        this.mDirtyFlags = -1;
        ((ConstraintLayout) bind[0]).setTag(null);
        // Stores this binding on the root view under BindingKeys.dataBinding for lookup from the
        // view.
        view.setTag(app.databinding.BindingKeys.dataBinding, this);
        invalidateAll();
    }

    static {
        // The slot values must match the indices cast in the constructor.
        VIEW_IDS.put(R.id.item_name, 1);
        VIEW_IDS.put(R.id.ic_arrow_down, 2);
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Written under the lock so that it does not interleave with the clear in
            // executeBindings.
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            long flags = this.mDirtyFlags;
            // Any nonzero value means a rebind is outstanding.
            if (flags == 0) {
                return false;
            }
            return true;
        }
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // With no variables, the rebind has nothing to copy into views and only clears the
            // flag.
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variable id is accepted.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
