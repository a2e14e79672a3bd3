/*
 * Creates the binding for a layout with a ConstraintLayout root. The id table assigns six views to
 * slots 1 to 6, and mapBindings fills a seven-slot array. The constructor passes the buttons at
 * slots 5 and 6, together with the root, to the superclass. It then tags root with this binding
 * and schedules a first rebind, which has nothing to bind and only clears mDirtyFlags.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class ConfirmDialogBindingImpl extends ThreeButtonBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(pl.obsalix.omnibus.R.id.questionMarkIcon, 1);
        sViewsWithIds.put(pl.obsalix.omnibus.R.id.captionText, 2);
        sViewsWithIds.put(pl.obsalix.omnibus.R.id.infoText, 3);
        sViewsWithIds.put(pl.obsalix.omnibus.R.id.infoTextAdditional, 4);
        sViewsWithIds.put(pl.obsalix.omnibus.R.id.noButton, 5);
        sViewsWithIds.put(pl.obsalix.omnibus.R.id.yesButton, 6);
    }

    public ConfirmDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 must exceed the highest slot in sViewsWithIds, which is 6; slot 0 is the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ConfirmDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass constructor, not slot order: slot 5, then the root from
        // slot 0, then slot 6.
        super(bindingComponent, root
            , (android.widget.Button) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.Button) bindings[6]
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
        // Returning false means a change notification never marks this binding dirty.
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
