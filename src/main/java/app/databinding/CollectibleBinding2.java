/*
 * Binds a layout with a progress bar and a RecyclerView under a FrameLayout root. The public
 * constructor maps the views; the private one passes the bar and the list to
 * RecyclerProgressBinding, keeps the root in frameLayout2 and tags the root view with this
 * binding. With nothing bound, the dirty-flag methods only track whether a rebind is pending.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.RecyclerView;

import pl.obsalix.omnibus.R;

public final class CollectibleBinding2 extends RecyclerProgressBinding {
    public static final SparseIntArray VIEW_INDEXES = new SparseIntArray();
    static {
        VIEW_INDEXES.put(R.id.progressBar, 1);
        VIEW_INDEXES.put(R.id.collectibleRecyclerView, 2);
    }

    public final FrameLayout frameLayout2;
    /**
     * -1 marks the binding pending until invalidateAll sets 1 and executeBindings clears it to 0.
     */
    public long dirtyFlags = -1L;

    public CollectibleBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // The array size 3 covers the root at slot 0, the progress bar at 1 and the list at 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, VIEW_INDEXES));
    }

    private CollectibleBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        super(root,
                (ProgressBar) bindings[1],
                (RecyclerView) bindings[2],
                bindingComponent);
        FrameLayout frameLayout1 = (FrameLayout) bindings[0];
        frameLayout2 = frameLayout1;
        frameLayout2.setTag(null);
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
