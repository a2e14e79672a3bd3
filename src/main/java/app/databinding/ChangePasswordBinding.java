/*
 * Binds the change-password form layout. mapViews walks the inflated tree into a seven-slot array,
 * and the private constructor hands the typed views to the base class. A dirty flag then drives
 * the rebind cycle: invalidateAll marks the binding dirty and schedules a rebind,
 * hasPendingBindings reports the flag, and executeBindings only clears it, since the layout has no
 * variables or observed fields. Each method here that touches dirtyFlags does so under the
 * object's lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;

import app.databinding.BindingKeys;
import pl.obsalix.omnibus.R;

public final class ChangePasswordBinding extends TwoInputFormBinding {
    /**
     * Maps each view id to its slot in the array mapBindings returns; the root takes slot 0
     * without an entry here, so the highest slot is 6 and the array length is 7.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    /**
     * All 64 bits are set until the constructor's invalidateAll sets it to 1, so the binding reads
     * as pending from the start.
     */
    public long dirtyFlags = -1L;

    static {
        viewIdMap.put(R.id.passwordLayout, 1);
        viewIdMap.put(R.id.oldPassword, 2);
        viewIdMap.put(R.id.newPasswordLayout, 3);
        viewIdMap.put(R.id.newPassword, 4);
        viewIdMap.put(R.id.button, 5);
        viewIdMap.put(R.id.progressBar, 6);
    }

    public ChangePasswordBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapViews(bindingComponent, root));
    }

    private static Object[] mapViews(DataBindingComponent bindingComponent, View root) {
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 7, null, viewIdMap);
        return bindings;
    }

    private ChangePasswordBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base takes views in its own order: the button from slot 5, the new password field
        // from 4, the old password field from 2 and the progress bar from 6.
        super(bindingComponent, root, (Button) bindings[5], (EditText) bindings[4], (EditText) bindings[2], (ProgressBar) bindings[6]);
        Button button = (Button) bindings[5];
        EditText newPassword = (EditText) bindings[4];
        TextInputLayout newPasswordLayout = (TextInputLayout) bindings[3];
        EditText oldPassword = (EditText) bindings[2];
        TextInputLayout passwordLayout = (TextInputLayout) bindings[1];
        ((ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(BindingKeys.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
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
