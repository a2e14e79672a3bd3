/*
 * Binds a small layout of one notifications Button inside a FrameLayout. The button is found
 * through viewIds and passed to ButtonBinding, while the FrameLayout from slot 0 is kept in this
 * class's own root field. The rest of the class only tracks a pending-rebind flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.databinding.BindingKeys;
import pl.obsalix.omnibus.R;

public final class NotificationsIconBinding extends ButtonBinding {
    public static final SparseIntArray viewIds;
    public long dirtyFlags;
    /**
     * Holds slot 0 of the mapped array; it is stored here because ButtonBinding receives only the
     * button.
     */
    public final FrameLayout root;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIds = sparseIntArray;
        // With one id, mapBindings gets a two-slot array: slot 0 for the FrameLayout and slot 1
        // for the button.
        sparseIntArray.put(R.id.notifications_icon, 1);
    }

    public NotificationsIconBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 2, null, viewIds));
    }

    private NotificationsIconBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, (Button) bindings[1]);
        this.dirtyFlags = -1L;
        FrameLayout frameLayout = (FrameLayout) bindings[0];
        this.root = frameLayout;
        // Clears the root's tag after mapping, before the binding tag is set on the view.
        frameLayout.setTag(null);
        view.setTag(BindingKeys.dataBinding, this);
        // Moves dirtyFlags from -1 to 1 and requests the first rebind.
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Every variable id is refused with false.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
