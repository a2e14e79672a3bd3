/*
 * Binds a row holding a notification name label and a Switch. It resolves three slots (root, label
 * and switch), hands the two child views to SwitchBinding and stores itself on the root. Lacking
 * variables, its rebind pass only clears the dirty flag that invalidateAll sets.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Switch;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import pl.obsalix.omnibus.R;

public final class NotificationSwitchBinding extends SwitchBinding {
    public static final SparseIntArray VIEW_IDS;

    public long dirtyFlags = -1;

    static {
        // Only the two child ids are mapped, because the ConstraintLayout root always occupies
        // slot 0.
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.notificationName, 1);
        VIEW_IDS.put(R.id.notificationSwitch, 2);
    }

    public NotificationSwitchBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 3, null, VIEW_IDS));
    }

    private NotificationSwitchBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, (TextView) bindings[1]
                , (Switch) bindings[2]
        );
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Stores this binding as a tag on the root so it can be retrieved later from the view
        // alone.
        view.setTag(BindingKeys.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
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
    public final void executeBindings() {
        // Nothing is written to the views; the pass only marks the binding clean, so
        // hasPendingBindings returns false until the next invalidateAll.
        synchronized (this) {
            this.dirtyFlags = 0;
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
