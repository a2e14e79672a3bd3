/*
 * Binding with no variables for the more-content screen: mapBindings fills four slots, the error
 * view, list and shimmer go to the parent, the root frame's tag is cleared, and the binding is
 * stored on the root and marked dirty.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;

import pl.obsalix.omnibus.container.view.ErrorView;
import pl.obsalix.omnibus.R;

/**
 * Binding of fragment_content_more_view; the layout binds no variables.
 */
public final class LearnChooseContentBinding2 extends ErrorRecyclerBaseBinding {
    /**
     * Slots 1 to 3; slot 0 is the root FrameLayout.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.errorView, 1);
        sViewsWithIds.put(R.id.recyclerView, 2);
        sViewsWithIds.put(R.id.shimmerLayout, 3);
    }

    /**
     * Nonzero means pending; the constructor's invalidateAll sets it to 1.
     */
    public long mDirtyFlags = -1L;

    public LearnChooseContentBinding2(DataBindingComponent bindingComponent, View root) {
        // 4 is the slot count: the root plus three mapped ids; a new id in the table needs this
        // raised.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private LearnChooseContentBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (ErrorView) bindings[1], (RecyclerView) bindings[2],
                (ShimmerFrameLayout) bindings[3]);
        ((FrameLayout) bindings[0]).setTag(null);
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
            // Only clears the flag, since the layout has no expressions to evaluate.
            mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Read under the same lock that invalidateAll writes under.
            return mDirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }
}
