/*
 * Binds a seven-slot email-check layout. Only the OK button is passed to the base class, and the
 * root is tagged with this binding. The same dirty flag is set by invalidateAll, cleared by
 * executeBindings and read by hasPendingBindings. With no variables or observed fields, a rebind
 * changes no view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import pl.obsalix.omnibus.R;

public final class CheckEmailBinding extends BaseActionButtonBinding {
    public long mDirtyFlags;
    /**
     * Maps view ids to slots 1 to 6. Slot 0, the root ConstraintLayout, is found without this
     * table.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    
    public CheckEmailBinding(final androidx.databinding.DataBindingComponent bindingComponent, final View root) {
        // Builds the 7-slot array with no included layouts. The private constructor then reads
        // views from it by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, CheckEmailBinding.sViewsWithIds));
    }
    
    private CheckEmailBinding(final androidx.databinding.DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        // Only slot 6, the okButton, reaches the base class. Its arguments are root, button, then
        // binding component, unlike the usual component-first order.
        super(root, (Button)bindings[6], bindingComponent);
        // The other bound views are only type-checked here
        final ImageView backgroundBlocks = (ImageView)bindings[1];
        final TextView checkEmailBody = (TextView)bindings[5];
        final TextView checkEmailHeader = (TextView)bindings[4];
        final ConstraintLayout contentLayout = (ConstraintLayout)bindings[2];
        final ImageView icon = (ImageView)bindings[3];
        // All bits set at first. invalidateAll below overwrites the flag with 1, so
        // hasPendingBindings is true until the first executeBindings.
        this.mDirtyFlags = -1L;
        ((ConstraintLayout)bindings[0]).setTag((Object)null);
        // Registers this binding on the root under the data-binding tag key so it can be looked up
        // from the view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        this.invalidateAll();
    }
    
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }
    
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        this.requestRebind();
    }
    
    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }
    
    static {
        (sViewsWithIds = new SparseIntArray()).put(R.id.backgroundBlocks, 1);
        CheckEmailBinding.sViewsWithIds.put(R.id.contentLayout, 2);
        // The icon id comes from the ucrop library's R class. Only its integer value matters for
        // the lookup.
        CheckEmailBinding.sViewsWithIds.put(com.yalantis.ucrop.R.id.icon, 3);
        CheckEmailBinding.sViewsWithIds.put(R.id.checkEmailHeader, 4);
        CheckEmailBinding.sViewsWithIds.put(R.id.checkEmailBody, 5);
        CheckEmailBinding.sViewsWithIds.put(R.id.okButton, 6);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variable ids exist, so every call is refused.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false, so no observed field can request a rebind.
        return false;
    }
}
