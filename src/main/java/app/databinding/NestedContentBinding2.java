/*
 * Binds a layout whose root is a CoordinatorLayout holding a ConstraintLayout and a nested
 * FrameLayout container. The constructor maps three slots, passes the coordinator and container
 * up, and leaves the ConstraintLayout as a local cast. It then clears the root's plain tag and
 * attaches this binding to the root. The shared dirty flag starts pending and is cleared only by
 * executeBindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import pl.obsalix.omnibus.R;

public final class NestedContentBinding2 extends CoordinatorContainerBinding {
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();
    public long mDirtyFlags;
    public NestedContentBinding2(DataBindingComponent component, View view) {
        this(component, view, mapViews(component, view));
    }

    private static Object[] mapViews(DataBindingComponent component, View view) {
        // 3 slots: the coordinator root at 0, the constraint layout at 1 and the container at 2.
        Object[] bind = ViewDataBinding.mapBindings(component, view, 3, null, VIEW_IDS);
        return bind;
    }

    private NestedContentBinding2(DataBindingComponent component, View view, Object[] bind) {
        super(component, view, (CoordinatorLayout) bind[0], (FrameLayout) bind[2]);
        // Mapped view that gets no binding field
        ConstraintLayout nestedLayout = (ConstraintLayout) bind[1];
        // coordinator is the root at slot 0; container is slot 2, R.id.nested_container.
        // -1 keeps C() true until z(); E() below then sets 1.
        this.mDirtyFlags = -1;
        // Clears the root's plain tag after mapping; the binding itself is kept under a keyed tag
        // on the next line.
        this.coordinator.setTag(null);
        view.setTag(app.databinding.BindingKeys.dataBinding, this);
        invalidateAll();
    }

    static {
        // These slot numbers are the ones read in the constructor; keep both in step.
        VIEW_IDS.put(R.id.nested_content_constraint_layout, 1);
        VIEW_IDS.put(R.id.nested_container, 2);
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Written under the lock; the rebind request follows after the lock is released.
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            long flags = this.mDirtyFlags;
            // Returns true for -1 or 1, false only for 0.
            if (flags == 0) {
                return false;
            }
            return true;
        }
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // No variable feeds any view, so executing only clears the flag.
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Every variable id returns false, since none is declared.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
