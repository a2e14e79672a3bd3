/*
 * Binds a dialog layout with three text views and two buttons and no variables. The public
 * constructor maps the views into a seven-slot array, and the private one hands five of them to
 * the base class, tags the root view and marks the binding dirty. mDirtyFlags alone records
 * whether a rebind is pending: invalidateAll sets it and executeBindings clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.databinding.BindingKeys;
import pl.obsalix.omnibus.R;

public final class ConfirmDialogBinding extends DialogActionsBinding {

    /**
     * Slot numbers start at 1 because mapBindings puts the root layout in slot 0.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.questionMarkIcon, 1);
        sViewsWithIds.put(R.id.captionText, 2);
        sViewsWithIds.put(R.id.infoText, 3);
        sViewsWithIds.put(R.id.infoTextAdditional, 4);
        sViewsWithIds.put(R.id.noButton, 5);
        sViewsWithIds.put(R.id.yesButton, 6);
    }

    public long mDirtyFlags;

    public ConfirmDialogBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }

    // The views are mapped once and then handed to the base binding.
    private ConfirmDialogBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 2 to 4 go in as text views and 5 and 6 as buttons; changing the order binds the
        // wrong view to a base field.
        super(bindingComponent, root, (android.widget.TextView) bindings[2], (android.widget.TextView) bindings[3],
                (android.widget.TextView) bindings[4], (android.widget.Button) bindings[5],
                (android.widget.Button) bindings[6]);
        // -1 sets every bit of the flag; the invalidateAll call below replaces it with 1 before
        // the constructor returns.
        this.mDirtyFlags = -1;

        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);

        root.setTag(BindingKeys.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Reads under the same lock that invalidateAll and executeBindings use for writing, so
            // a nonzero value means a rebind was requested and has not yet run.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        // Only schedules the rebind; executeBindings runs later and clears the flag.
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
