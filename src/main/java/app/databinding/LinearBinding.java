/*
 * Binds a layout whose only mapped view is its LinearLayout root. mapBindings gets one slot and no
 * id or include tables, and the class only tracks a dirty flag through invalidateAll,
 * hasPendingBindings and executeBindings.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.databinding.BindingKeys;

public final class LinearBinding extends EmptyBaseBinding {
    public long dirtyFlags = -1L;

    public LinearBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapViews(bindingComponent, root));
    }

    private static Object[] mapViews(DataBindingComponent bindingComponent, View root) {
        // Passing null for both tables leaves only the root to map, which is why the array length
        // is 1.
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null);
        return bindings;
    }

    private LinearBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(root, bindingComponent);
        ((LinearLayout) bindings[0]).setTag(null);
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
        // The rebind is queued after the lock is released, so the lock is never held while
        // scheduling.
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
