/*
 * Builds a ClassRowsBinding from an inflated root view: one mapping pass puts views into array
 * slots, chosen slots feed the base fields, and the binding stores itself on the root. A long of
 * dirty flags, guarded by the object's lock, records pending work. invalidateAll sets it and
 * schedules a rebind, executeBindings clears it, and hasPendingBindings reports it. There are no
 * variables, so setVariable and onFieldChange always return false.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.databinding.BindingKeys;
import pl.obsalix.omnibus.R;

public final class ClassRowsBindingImpl extends ClassRowsBinding {

    public long mDirtyFlags;

    public static final SparseIntArray sViewsWithIds;
    static {
        // Maps each view id to its slot in the mapped array; slot 0 holds the root layout, so five
        // slots are needed.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.textView, 1);
        sViewsWithIds.put(R.id.textView2, 2);
        sViewsWithIds.put(R.id.classRow1, 3);
        sViewsWithIds.put(R.id.classRow2, 4);
    }

    public ClassRowsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    // Receives the views mapped once from the layout
    private ClassRowsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Following the table above, slots 3 and 4 become the two rows and slot 1 the text view.
        super(bindingComponent, root, (LinearLayout) bindings[3], (LinearLayout) bindings[4], (TextView) bindings[1]);
        mDirtyFlags = -1L;
        ((ConstraintLayout) bindings[0]).setTag(null);

        root.setTag(BindingKeys.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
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
