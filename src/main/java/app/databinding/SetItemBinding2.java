/*
 * Binds a list row layout with counts, a title, progress views, arrows and a divider, and no
 * variables. The public constructor maps nine slots and the private one passes all but the root's
 * tag handling to the base class in the base's order. It then clears the inner layout's tag, tags
 * the root view with this binding and marks it dirty.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.databinding.BindingKeys;
import pl.obsalix.omnibus.R;

public final class SetItemBinding2 extends AnswerItemBinding {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 8; slot 0 is the root layout.
        sViewsWithIds.put(R.id.parent, 1);
        sViewsWithIds.put(R.id.completedCount, 2);
        sViewsWithIds.put(R.id.totalCount, 3);
        sViewsWithIds.put(R.id.setTitle, 4);
        sViewsWithIds.put(R.id.progressArrow, 5);
        sViewsWithIds.put(R.id.progress, 6);
        sViewsWithIds.put(R.id.viewDetailsArrow, 7);
        sViewsWithIds.put(R.id.divider, 8);
    }

    public long mDirtyFlags;

    public SetItemBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Nine slots: the root plus eight ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }

    // The views are mapped once and then handed to the base binding.
    private SetItemBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Base order, not slot order: completed count 2, divider 8, inner layout 1, root 0,
        // progress text 6, progress arrow 5, title 4, total count 3, details arrow 7.
        super(bindingComponent, root, (android.widget.TextView) bindings[2], (android.view.View) bindings[8],
                (androidx.constraintlayout.widget.ConstraintLayout) bindings[1],
                (androidx.constraintlayout.widget.ConstraintLayout) bindings[0], (android.widget.TextView) bindings[6],
                (android.widget.ImageView) bindings[5], (android.widget.TextView) bindings[4],
                (android.widget.TextView) bindings[3], (android.widget.ImageView) bindings[7]);
        // -1 sets every bit; invalidateAll below sets it to 1.
        this.mDirtyFlags = -1;

        // innerLayout is a base field; its tag is cleared once mapping is done.
        this.innerLayout.setTag(null);

        root.setTag(BindingKeys.dataBinding, this);
        // Tags the root view with this binding, then queues the first rebind.
        this.invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Nonzero means a rebind has been requested and executeBindings has not yet run.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        this.requestRebind();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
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
