/*
 * Binds a card layout with an icon, a headline and a description, and no variables. Views are
 * mapped into four slots and handed to the base class, whose constructor takes the root first and
 * the component last. The dirty flag is the only state kept after construction.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.databinding.BindingKeys;
import pl.obsalix.omnibus.R;

public final class HandbookItemBinding extends CardContentBinding {

    public static final SparseIntArray sViewsWithIds;
    static {
        // Slots 1 to 3, after the root in slot 0.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ic_handbook, 1);
        sViewsWithIds.put(R.id.tv_handbook_headline, 2);
        sViewsWithIds.put(R.id.tv_handbook_description, 3);
    }

    public long mDirtyFlags;

    public HandbookItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Four slots: the root plus three ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    // The views are mapped once and then handed to the base binding.
    private HandbookItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Description slot 3 is passed before headline slot 2 because the base lists its text
        // views in that order.
        super(root, (android.widget.ImageView) bindings[1], (android.widget.TextView) bindings[3],
                (android.widget.TextView) bindings[2], (androidx.constraintlayout.widget.ConstraintLayout) bindings[0],
                bindingComponent);
        // -1 sets every bit; invalidateAll just below sets it to 1.
        this.mDirtyFlags = -1;

        // Clears the tag that mapBindings used to find the root layout.
        this.rootLayout.setTag(null);

        root.setTag(BindingKeys.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Nonzero means a rebind is still owed; executeBindings is what returns it to zero.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        // Rebind is only requested here; the flag is cleared when executeBindings runs.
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
