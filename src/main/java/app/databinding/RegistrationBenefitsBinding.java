/*
 * Binds a registration benefits screen whose root is a MotionLayout with a toolbar and a back
 * button. mapBindings fills six slots, with slot 0 being the root. The back button in slot 3 and
 * the root are handed to ToolbarMotionBinding. The constructor then clears the root's tag,
 * registers this binding on it and marks it dirty; there are no variables, so later passes only
 * clear the flags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;

import androidx.databinding.DataBindingComponent;

import androidx.constraintlayout.motion.widget.MotionLayout;

import pl.obsalix.omnibus.R;

public final class RegistrationBenefitsBinding extends ToolbarMotionBinding {

    public static final SparseIntArray viewIds = new SparseIntArray();

    /**
     * -1 marks everything pending until invalidateAll sets it to 1 and executeBindings clears it.
     */
    public long dirtyFlags = -1;

    static {
        // This container id belongs to a child view in slot 1, not to the root; the root is the
        // MotionLayout in slot 0.
        viewIds.put(R.id.container, 1);
        viewIds.put(R.id.toolbar, 2);
        viewIds.put(R.id.ic_toolbar_nav_back, 3);
        viewIds.put(R.id.toolbar_title, 4);
        viewIds.put(R.id.tv_registration_benefits, 5);
    }

    public RegistrationBenefitsBinding(DataBindingComponent dataBindingComponent, View view) {
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 6, null, viewIds));
    }

    private RegistrationBenefitsBinding(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        super(dataBindingComponent, view, (ImageButton) objArr[3], (MotionLayout) objArr[0]);
        // Clears the binding tag of motionLayout, the MotionLayout passed in from slot 0.
        this.motionLayout.setTag(null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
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
