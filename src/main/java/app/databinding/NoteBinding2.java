/*
 * Binds a four-slot note layout: the root ConstraintLayout, an icon, a title and a lead text. Only
 * the root is passed to the base class. invalidateAll sets the dirty flag and requests a rebind,
 * executeBindings clears it, and hasPendingBindings checks it. No variables or observed fields
 * exist, so rebinding leaves the views as the layout set them.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import pl.obsalix.omnibus.R;

public final class NoteBinding2 extends BaseRootLayoutBinding {
    public long mDirtyFlags;
    /**
     * Maps the icon, title and lead ids to slots 1, 2 and 3. The root takes slot 0.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    
    public NoteBinding2(final androidx.databinding.DataBindingComponent bindingComponent, final View root) {
        // Builds a 4-slot array with no includes, matching the three table entries plus the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, NoteBinding2.sViewsWithIds));
    }
    
    private NoteBinding2(final androidx.databinding.DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        // Slot 0, the root ConstraintLayout, is the only view handed up. The binding component
        // goes last in this call.
        super(root, (ConstraintLayout)bindings[0], bindingComponent);
        // The other bound views are only type-checked here
        final ImageView noteIcon = (ImageView)bindings[1];
        final TextView noteLead = (TextView)bindings[3];
        final TextView noteTitle = (TextView)bindings[2];
        // All bits set at first. invalidateAll below replaces this with 1 and schedules the first
        // rebind.
        this.mDirtyFlags = -1L;
        // rootLayout is read after the base constructor has run and clears the tag on that root
        // view.
        this.rootLayout.setTag((Object)null);
        // Attaches this binding to the root view under the data-binding tag key.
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
        (sViewsWithIds = new SparseIntArray()).put(R.id.noteIcon, 1);
        NoteBinding2.sViewsWithIds.put(R.id.noteTitle, 2);
        NoteBinding2.sViewsWithIds.put(R.id.noteLead, 3);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Rejects every variable id, because no variables are declared.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, so field changes never mark this binding dirty.
        return false;
    }
}
