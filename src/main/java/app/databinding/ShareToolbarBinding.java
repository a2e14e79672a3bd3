/*
 * Binds a four-slot toolbar layout whose root is a Toolbar. The root and its inner
 * ConstraintLayout go to the base class, and a title text and a share icon are only checked by
 * type. invalidateAll, executeBindings and hasPendingBindings set, clear and read the one dirty
 * flag. Since no variables or observed fields exist, a rebind changes no view.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import pl.obsalix.omnibus.R;

public final class ShareToolbarBinding extends ToolbarBinding2 {
    public long mDirtyFlags;
    /**
     * Maps the content layout, title and share button ids to slots 1 to 3. Slot 0 is the Toolbar
     * root.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    
    public ShareToolbarBinding(final androidx.databinding.DataBindingComponent bindingComponent, final View root) {
        // Requests 4 slots with no included layouts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, (IncludedLayouts)null, ShareToolbarBinding.sViewsWithIds));
    }
    
    private ShareToolbarBinding(final androidx.databinding.DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        // Uses the ToolbarBinding2 constructor that takes a Toolbar: slot 0 becomes toolbar and
        // slot 1 becomes rootLayout.
        super(bindingComponent, root, (Toolbar)bindings[0], (ConstraintLayout)bindings[1]);
        // The other bound views are only type-checked here
        final ImageView shareButton = (ImageView)bindings[3];
        final TextView toolbarName = (TextView)bindings[2];
        // All bits set until invalidateAll below replaces the value with 1.
        this.mDirtyFlags = -1L;
        ((Toolbar)this.toolbar).setTag((Object)null);
        // Registers this binding on the root under the data-binding tag key.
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
        // Scheduled outside the lock, so only the flag write is synchronized.
        this.requestRebind();
    }
    
    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }
    
    static {
        (sViewsWithIds = new android.util.SparseIntArray()).put(R.id.toolbar_content, 1);
        ShareToolbarBinding.sViewsWithIds.put(R.id.tv_toolbar_name, 2);
        ShareToolbarBinding.sViewsWithIds.put(R.id.shareButton, 3);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Every variable id is refused, because none are declared.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, because no fields are observed.
        return false;
    }
}
