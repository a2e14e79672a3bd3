/*
 * Creates the binding for a layout whose root is a MotionLayout. mapBindings fills a three-slot
 * array from the id table, and the constructor passes the RecyclerView at slot 2 and the root at
 * slot 0 to the superclass. The methods below track a pending rebind in mDirtyFlags; no variables
 * exist, so a rebind only resets the flags.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class ChooseSubjectBindingImpl extends RecyclerMotionBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(pl.obsalix.omnibus.R.id.subject_header, 1);
        sViewsWithIds.put(pl.obsalix.omnibus.R.id.choose_subject_recycler_view, 2);
    }

    public ChooseSubjectBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ChooseSubjectBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (androidx.constraintlayout.motion.widget.MotionLayout) bindings[0]
            );
        // Clears the tag that mapBindings read on this view; setRootTag then stores the binding
        // itself on root.
        this.motionRoot.setTag(null);
        setRootTag(root);
        // Called last so the first scheduled rebind finds a fully built object; it replaces the
        // initial all-ones flags, which are -1 as a long, with 1.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts every variable id by returning true, yet stores nothing, so setting a variable
        // never changes what executeBindings does.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
