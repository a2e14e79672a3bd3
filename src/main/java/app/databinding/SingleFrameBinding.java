/*
 * Binds a layout that is a single FrameLayout with no mapped children. The root from slot 0
 * becomes the parent's frame field, and the root is tagged with this binding. It then marks
 * everything dirty. The dirty flag is the only state; executeBindings clears it.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public final class SingleFrameBinding extends FrameContainerBinding {
    public long mDirtyFlags;
    public SingleFrameBinding(DataBindingComponent component, View view) {
        this(component, view, mapViews(component, view));
    }

    private static Object[] mapViews(DataBindingComponent component, View view) {
        // One slot and a null id table: only the root is mapped, as no child ids are looked up.
        Object[] bind = ViewDataBinding.mapBindings(component, view, 1, null, null);
        return bind;
    }

    private SingleFrameBinding(DataBindingComponent component, View view, Object[] bind) {
        super(component, view, (FrameLayout) bind[0]);
        // -1 marks the binding pending until invalidateAll below sets 1, which still counts as
        // pending.
        this.mDirtyFlags = -1;
        // Clears the root's plain tag; the binding is stored under a keyed tag next.
        this.frame.setTag(null);
        view.setTag(app.databinding.BindingKeys.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Set under the lock so it does not interleave with the clear in executeBindings.
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            long flags = this.mDirtyFlags;
            // Zero is the only clean value.
            if (flags == 0) {
                return false;
            }
            return true;
        }
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // No variables exist, so this only marks the binding clean.
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Every variable id is refused.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
