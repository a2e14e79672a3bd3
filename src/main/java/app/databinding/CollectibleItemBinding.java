/*
 * Binds a collectible list item: an OpracowaniaImageView icon plus name and description texts
 * inside a ConstraintLayout, with no variables. The constructor maps the three ids to slots, gives
 * the views to ImageTextBinding2, tags the view with itself and marks the binding dirty, so the
 * first pass just clears the flag.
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
import pl.obsalix.omnibus.container.view.OpracowaniaImageView;

public final class CollectibleItemBinding extends ImageTextBinding2 {
    /**
     * collectibleIcon goes to slot 1, collectibleName to slot 2 and collectibleDescription to slot
     * 3, which leaves slot 0 for the ConstraintLayout.
     */
    public static final SparseIntArray viewIds;
    public long dirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIds = sparseIntArray;
        sparseIntArray.put(R.id.collectibleIcon, 1);
        sparseIntArray.put(R.id.collectibleName, 2);
        sparseIntArray.put(R.id.collectibleDescription, 3);
    }

    public CollectibleItemBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 4, null, viewIds));
    }

    private CollectibleItemBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // ImageTextBinding2 takes the description (slot 3) first, then the icon (slot 1), then the
        // name (slot 2). Both texts are TextViews, so a swapped order would still compile.
        super(bindingComponent, view, (TextView) bindings[3], (OpracowaniaImageView) bindings[1], (TextView) bindings[2]);
        this.dirtyFlags = -1L;
        ((ConstraintLayout) bindings[0]).setTag(null);
        view.setTag(BindingKeys.dataBinding, this);
        // Runs last, after every field is set, so the flag ends at 1 and a rebind is requested.
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Returns true from construction until a rebind pass runs executeBindings.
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
        return false;
    }
}
