/*
 * Binds a layout whose only named view is a RecyclerView. The id map puts the list in slot 1, and
 * mapViews fills a two-slot array with the ConstraintLayout root at slot 0. The constructor gives
 * the list to the base, clears the root's plain tag, tags the root with this binding and marks it
 * dirty. The remaining methods only maintain the dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.BindingKeys;
import pl.obsalix.omnibus.R;

public final class MoreQuizzesBinding extends DividerBaseBinding {
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    public long dirtyFlags = -1L;

    static {
        viewIdMap.put(R.id.recycler_view_learn_choose_content_more_quizzes, 1);
    }

    public MoreQuizzesBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapViews(bindingComponent, root));
    }

    private static Object[] mapViews(DataBindingComponent bindingComponent, View root) {
        // Length 2 is one past the highest slot in viewIdMap.
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 2, null, viewIdMap);
        return bindings;
    }

    private MoreQuizzesBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (RecyclerView) bindings[1]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(BindingKeys.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                // Any nonzero value counts as pending, so both the initial -1 and the 1 set by
                // invalidateAll return true until executeBindings zeroes the flag.
                return true;
            }

            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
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
