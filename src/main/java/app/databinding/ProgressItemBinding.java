/*
 * Binds a layout with a list and a progress bar under a ConstraintLayout root. The constructor
 * maps them, passes both to ProgressListBinding, clears the root's plain tag and tags the root
 * view with this binding. Nothing else is bound, so only dirtyFlags changes afterwards.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import pl.obsalix.omnibus.R;

public final class ProgressItemBinding extends ProgressListBinding {

    public static final SparseIntArray VIEW_INDEXES = new SparseIntArray();
    public long dirtyFlags = -1L;

    public ProgressItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 3 slots: the root at 0, the list at 1 and the progress bar at 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, VIEW_INDEXES));
    }

    private ProgressItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // The superclass takes the bar first, so slot 2 comes before slot 1 here; the component
        // goes last.
        super(root,
                (ProgressBar) bindings[2],
                (RecyclerView) bindings[1],
                bindingComponent);
        ConstraintLayout constraintLayout6 = (ConstraintLayout) bindings[0];
        constraintLayout6.setTag(null);
        root.setTag(BindingKeys.dataBinding, this);
        // Called last so the rebind request follows the tagging; it sets dirtyFlags to 1 and asks
        // for executeBindings, which resets it to 0.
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
        VIEW_INDEXES.put(R.id.progressItemRecycler, 1);
        VIEW_INDEXES.put(R.id.progressBar, 2);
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
