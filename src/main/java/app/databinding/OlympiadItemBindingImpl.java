/*
 * Creates the binding for a layout whose root is a ConstraintLayout. Five view ids map to slots 1
 * to 5, and mapBindings fills a six-slot array. The constructor passes four TextViews to the
 * superclass before tagging root and scheduling a rebind. With no variables and no observed
 * fields, executeBindings has nothing to set and only clears mDirtyFlags.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class OlympiadItemBindingImpl extends FourTextBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(pl.obsalix.omnibus.R.id.olympiadScope, 1);
        sViewsWithIds.put(pl.obsalix.omnibus.R.id.olympiadTitle, 2);
        sViewsWithIds.put(pl.obsalix.omnibus.R.id.olympiadDescription, 3);
        sViewsWithIds.put(pl.obsalix.omnibus.R.id.olympiadDateTimeIcon, 4);
        sViewsWithIds.put(pl.obsalix.omnibus.R.id.olympiadDateTimeText, 5);
    }

    public OlympiadItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 covers the root at slot 0 plus the highest mapped slot, 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private OlympiadItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the superclass's parameter order, 5, 3, 1, 2, not in slot order;
        // swapping two would still compile but give a field the wrong TextView.
        super(bindingComponent, root
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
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
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false means a field change never marks this binding dirty.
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
