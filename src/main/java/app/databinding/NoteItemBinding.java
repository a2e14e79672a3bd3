/*
 * Binding with no variables for a note row: mapBindings fills five slots, slots 1 to 4 and the
 * root go to the parent, the root's layout tag is cleared, and the binding stores itself on the
 * root and marks itself dirty.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import pl.obsalix.omnibus.R;

/**
 * Binding of item_note; the layout binds no variables.
 */
public final class NoteItemBinding extends CardBaseBinding {
    /**
     * Slots 1 to 4; slot 0 is the root ConstraintLayout, passed last to the parent.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.icon, 1);
        sViewsWithIds.put(R.id.divider, 2);
        sViewsWithIds.put(R.id.title, 3);
        sViewsWithIds.put(R.id.subtitle, 4);
    }

    /**
     * Set to 1 by invalidateAll before the first rebind; 0 means bound.
     */
    public long mDirtyFlags = -1L;

    public NoteItemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private NoteItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast throws ClassCastException if the layout changes that view's type.
        super(bindingComponent, root, (ImageView) bindings[1], (View) bindings[2], (TextView) bindings[3],
                (TextView) bindings[4], (ConstraintLayout) bindings[0]);
        this.rootLayout.setTag(null);
        root.setTag(BindingKeys.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        // Schedules a rebind, which clears the flag set just above.
        requestRebind();
    }
}
