/*
 * Binds an error layout with an icon, a title, a description and a button, and no variables. Views
 * are mapped once into a seven-slot array and passed to a base constructor that takes the root
 * first and the binding component last. The binding then tracks only a dirty flag, which
 * invalidateAll sets and executeBindings clears.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.databinding.BindingKeys;
import pl.obsalix.omnibus.R;

public final class ErrorLayoutBinding extends DialogButtonBinding {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Ids come from two resource classes but share one table, each mapped to a fixed slot from
        // 1 to 6.
        sViewsWithIds.put(R.id.backgroundBlocks, 1);
        sViewsWithIds.put(com.yalantis.ucrop.R.id.content, 2);
        sViewsWithIds.put(R.id.ic_error, 3);
        sViewsWithIds.put(R.id.tv_title, 4);
        sViewsWithIds.put(R.id.tv_desc, 5);
        sViewsWithIds.put(R.id.btn_refresh, 6);
    }

    public long mDirtyFlags;

    public ErrorLayoutBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Seven slots: the root layout in slot 0 plus the six ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }

    // The views are mapped once and then handed to the base binding.
    private ErrorLayoutBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots go in base parameter order: button 6, icon 3, title 4, description 5, content 2.
        super(root, (android.widget.Button) bindings[6], (android.widget.ImageView) bindings[3],
                (android.widget.TextView) bindings[4], (android.widget.TextView) bindings[5],
                (androidx.constraintlayout.widget.ConstraintLayout) bindings[2], bindingComponent);
        // -1 sets every bit; invalidateAll below then sets the flag to 1.
        this.mDirtyFlags = -1;

        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);

        // Puts this binding on the root view under BindingKeys.dataBinding so it can be looked up
        // from the view.
        root.setTag(BindingKeys.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 1 is the only dirty bit this binding uses, since it has no variables to track
            // separately.
            mDirtyFlags = 1L;
        }
        this.requestRebind();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Nothing is bound from data, so executing bindings only clears the pending state.
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variable ids exist here, so every id is reported as not handled.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so there is never a change to react to.
        return false;
    }
}
