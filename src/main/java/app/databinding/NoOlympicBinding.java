/*
 * Binds a layout of three id'd views under a ConstraintLayout root. The constructor maps them,
 * passes only the header TextView to TwoViewBinding, clears the root's plain tag and tags the root
 * view with this binding. Afterwards only dirtyFlags changes, between pending and clear.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import pl.obsalix.omnibus.R;

public final class NoOlympicBinding extends TwoViewBinding {

    public static final SparseIntArray VIEW_INDEXES = new SparseIntArray();
    static {
        VIEW_INDEXES.put(R.id.noOlympicIcon, 1);
        VIEW_INDEXES.put(R.id.noOlympicHeader, 2);
        VIEW_INDEXES.put(R.id.backgroundBlocks, 3);
    }

    /**
     * Nonzero means a rebind is pending; both -1 and 1 make hasPendingBindings return true.
     */
    public long dirtyFlags = -1L;

    public NoOlympicBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 4 slots: the root at 0 and the three ids at 1 to 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, VIEW_INDEXES));
    }

    private NoOlympicBinding(androidx.databinding.DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // Slot 2 is the header id; slots 1 and 3 are found but not passed. The component goes last
        // in this superclass's argument order.
        super(root,
                (TextView) bindings[2],
                bindingComponent);
        ConstraintLayout constraintLayout7 = (ConstraintLayout) bindings[0];
        constraintLayout7.setTag(null);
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

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
