/*
 * Binds a layout with three id'd views under a ConstraintLayout root. The constructor maps them,
 * passes the name text and the root layout to ToolbarBinding2, and tags the root view with this
 * binding. Nothing else is bound, so the dirty-flag methods only mark and clear a pending rebind.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import pl.obsalix.omnibus.R;

public final class SetItemBinding3 extends ToolbarBinding2 {

    public static final SparseIntArray VIEW_INDEXES = new SparseIntArray();
    public long dirtyFlags = -1L;

    public SetItemBinding3(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 4 slots: the root at 0 and ids 1 to 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, VIEW_INDEXES));
    }

    private SetItemBinding3(androidx.databinding.DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // Only slot 2 (the name) and the root go on; slots 1 and 3 are found but not passed.
        super(root,
                (TextView) bindings[2],
                (ConstraintLayout) bindings[0],
                bindingComponent);
        // rootLayout is the superclass field just filled from slot 0; clearing its plain tag is
        // separate from the keyed tag set next.
        rootLayout.setTag(null);
        root.setTag(BindingKeys.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0L;
        }
    }

    static {
        VIEW_INDEXES.put(R.id.setIcon, 1);
        VIEW_INDEXES.put(R.id.setName, 2);
        VIEW_INDEXES.put(R.id.setInfo, 3);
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
